/*
 * Runs the path from the splash screen to the main screen under Robolectric, against a new
 * StubServer for each test whose address goes out through the server.baseUrl system property. The
 * tests cover first run with the agreement accepted or declined, a second launch with
 * is_accept_agreement already stored in KvStore, a warm start that brings FrontActivity up, and
 * MainActivity's tab switching by bottom bar, by DesktopClassEvent and by double back. Work here
 * mixes main-looper tasks with other threads, so settle() alternates simulated time with real
 * sleeps before each check.
 */
package com.jallenia.wallpaper.ui.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cstscomponent.all.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jallenia.wallpaper.dialog.AgreementDialog
import com.jallenia.wallpaper.event.DesktopClassEvent
import com.jallenia.wallpaper.ui.activity.FrontActivity
import com.jallenia.wallpaper.ui.activity.WallpaperSplashActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import unnamed.KvStore

/** J1-J3: first run, agreement, the four tabs, the home tab's wallpapers. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Port 0 is passed and the port actually bound is read back through port() for the base
        // URL.
        server = StubServer.start("127.0.0.1", 0)
        // Set before any activity is built in the test, so requests made during start-up go to
        // this test's own server.
        System.setProperty("server.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Twenty rounds of 100 ms looper time plus 50 ms real sleep give 2 s of simulated time and
     * about 1 s of wall time for other threads to post back; the final idle() runs whatever the
     * last round queued.
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when the splash added no AgreementDialog, which is how the second launch shows that the
     * agreement is skipped.
     */
    private fun agreement(activity: WallpaperSplashActivity): AgreementDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().firstOrNull()

    @Test
    fun firstRunAcceptsTheAgreementAndOpensMainWithFourTabs() {
        val splash = Robolectric.buildActivity(WallpaperSplashActivity::class.java).setup().get()
        settle()
        val dialog = agreement(splash)!!
        // The buttons sit inside the DialogFragment's dialog, so they are found through dialog!!
        // and not through the fragment's view.
        dialog.dialog!!.findViewById<View>(R.id.buAgree).performClick()
        settle()

        // KvStore.get returns the stored flag, or false if none is stored; true means the accept
        // tap was saved.
        assertEquals(true, KvStore.get("is_accept_agreement", false))
        // Read from the application's shadow rather than the splash's.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Building MainActivity from the recorded intent hands it the same extras the splash sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        // The bottom bar's menu and the pager's adapter must both hold four entries, one page for
        // each tab.
        assertEquals(4, main.findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size())
        assertEquals(4, main.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
    }

    @Test
    fun decliningClosesTheAppAndASecondLaunchSkipsTheAgreement() {
        val splash = Robolectric.buildActivity(WallpaperSplashActivity::class.java).setup().get()
        settle()
        // Agree ticks the box and a tap on the box unticks it: declining then keeps nothing.
        val dialog = agreement(splash)!!.dialog!!
        dialog.findViewById<View>(R.id.buAgree).performClick()
        dialog.findViewById<View>(R.id.buAgree_ico).performClick()
        dialog.findViewById<View>(R.id.tvDisagree).performClick()
        // With the box unticked, disagreeing finishes the splash and leaves the stored flag at its
        // default of false.
        assertTrue(splash.isFinishing)
        assertEquals(false, KvStore.get("is_accept_agreement", false))

        // Storing the flag directly stands for a user who accepted on an earlier run.
        KvStore.put("is_accept_agreement", true)
        val splash2 = Robolectric.buildActivity(WallpaperSplashActivity::class.java).setup()
        settle()
        assertNull(agreement(splash2.get()))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // a warm start: back from the background, the splash ad screen comes first
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // Tearing down the splash leaves MainActivity as the only activity whose stop and restart
        // make up the warm start.
        splash2.pause().stop().destroy()
        settle()
        main.pause().stop()
        // The restart after pause and stop stands for coming back from the background; the resume
        // that follows is expected to start FrontActivity.
        main.restart().start().resume()
        assertEquals(FrontActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun tabsChangeByTheBottomBarAndByDesktopClassEventAndTheHomeTabListsWallpapers() {
        KvStore.put("is_accept_agreement", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.test_3
        // The pager is checked straight after the selection with no settle, so the bottom bar
        // moves it at once; test_3 maps to index 2.
        assertEquals(2, pager.currentItem)
        EventBus.getDefault().post(DesktopClassEvent(1))
        // Also checked straight after post with no idle: the event has moved the pager before post
        // returns.
        assertEquals(1, pager.currentItem)
        // back twice within two seconds leaves the app
        main.onBackPressed()
        // The first back press only opens the two-second window; the second comes with no clock
        // advance between them, so it finishes the activity.
        assertTrue(!main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)

        // Returns to the home tab after the finish request, while the activity is not yet
        // destroyed, so its grid can still be searched.
        EventBus.getDefault().post(DesktopClassEvent(0))
        settle()
        val grids = ArrayList<RecyclerView>()
        // Walks the view tree recursively; isShown is false if the view or any of its ancestors is
        // hidden, so grids on pages that are not visible are skipped.
        fun collect(v: View) {
            if (v is RecyclerView && v.isShown) grids.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(main.window.decorView)
        // Passes if at least one visible grid has items; a grid with no adapter counts as empty.
        assertTrue(grids.any { (it.adapter?.itemCount ?: 0) > 0 })
    }
}
