/*
 * Tests the video path from the home tab's DesktopWallpaperFragment into VideoBrowseActivity and
 * on into MyTypeActivity's lists, with the database emptied before each test so row checks see
 * only that test's rows. firstVideoOfTheDesktop() supplies the browser's intent by tapping the
 * first video. The tests check a live wallpaper set with sound, a download, a favourite, the row
 * kept when a swipe comes before a download ends, and how the desktop handles a late reply and an
 * unreachable server. myVideoPage() and myVideos() open "my wallpapers" on a tab and read what its
 * first video passes to the browser.
 */
package com.jallenia.wallpaper.wallpapers

import android.app.WallpaperManager
import android.content.ComponentName
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.jallenia.wallpaper.ui.activity.MyTypeActivity
import com.jallenia.wallpaper.ui.fragment.MyHistoryFragment
import androidx.recyclerview.widget.RecyclerView
import com.cstscomponent.all.R
import com.jallenia.wallpaper.service.WallpaperService
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.fragment.DesktopWallpaperFragment
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.jallenia.wallpaper.adapter.DesktopAdWallAdapter
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppDatabase
import unnamed.KvStore
import java.io.File

/**
 * The home tab's wallpaper browser (J3) opens a video (J7): live wallpaper with sound, download,
 * favourite, history; "my wallpapers" (J16) then lists it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoBrowseTest : WallpaperTestHost() {

    @Before
    fun emptyTheDatabase() = io { AppDatabase.instance.database.clearAllTables() }

    @Test
    fun videoFromTheDesktopBrowserBecomesTheLiveWallpaperAndIsDownloaded() {
        login("13900000021")
        val started = firstVideoOfTheDesktop()
        val browser = Robolectric.buildActivity(VideoBrowseActivity::class.java, started).setup().get()
        val dao = AppDatabase.instance.database
        // Opening the browser writes a type-1 history row for the video shown.
        idleUntil("history row") { io { dao.historyLogDao().getByType(1) }.isNotEmpty() }
        val url = started.getStringArrayExtra("GOTO_VIDEO_LIST_KEY")!![0]
        // Exactly one history row exists, and it is for the first url.
        assertEquals(url, io { dao.historyLogDao().getByType(1) }.single().url)

        browser.findViewById<android.view.View>(R.id.but_video_browse_wallpaper).performClick()
        // The sound choice is a DialogFragment tagged "voice", polled until its view exists.
        idleUntil("sound choice") { browser.supportFragmentManager.findFragmentByTag("voice")?.view != null }
        (browser.supportFragmentManager.findFragmentByTag("voice") as DialogFragment).requireView()
            .findViewById<android.view.View>(R.id.tv_voice).performClick()
        idleUntil("live wallpaper chooser") { shadowOf(browser).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(browser).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.action)
        // The chooser is started for a result with ACTION_CHANGE_LIVE_WALLPAPER, naming the app's
        // WallpaperService as the live wallpaper component.
        assertEquals(ComponentName(browser, WallpaperService::class.java),
            chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // The chosen video is stored as video.mp4 in the dynamic directory.
        assertTrue(File(AriaDownloadManagement.instance.DOWNLOAD_SELECT_DYNAMIC_DIR_PATH, "video.mp4").length() > 0)
        // After the tv_voice choice, VOICE_WALLPAPER_KEY is stored as true.
        assertEquals(true, KvStore["VOICE_WALLPAPER_KEY", false])

        browser.findViewById<android.view.View>(R.id.but_video_browse_download).performClick()
        idleUntil("download row") { io { dao.downloadLogDao().getByType(1) }.isNotEmpty() }
        val saved = File(AriaDownloadManagement.instance.DOWNLOAD_ONE_DIR_PATH, url.substringAfterLast('/'))
        assertTrue(saved.length() > 0)
        val heart = browser.findViewById<TextView>(R.id.but_video_browse_collect)
        heart.performClick()
        // The favourite is confirmed only by an iconBar/wallpaperCollect request in the server
        // log.
        idleUntil("favourited") { server.log().any { it.startsWith("iconBar/wallpaperCollect") } }

        // J16: a new "my wallpapers" screen lists the video under history, favourites and downloads.
        for (tab in 0..2) assertEquals(listOf(url), myVideos(tab))

        // History and downloads end a pull-up's spinner; once their rows are gone a refresh empties them.
        for (tab in listOf(0, 2)) {
            val refresh = myVideoPage(tab).second.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            refresh.autoLoadMore()
            // A pull-up with no more rows must bring the layout back to None.
            idleUntil("pull-up of tab $tab ended") { refresh.state == RefreshState.None }
        }
        // The pages are opened before the rows go, because myVideoPage waits until a video is
        // listed.
        val pages = listOf(myVideoPage(0).second, myVideoPage(2).second)
        // The history row is removed by type 1 and the video's id; the download rows go by raw SQL
        // on download_log.
        io { dao.historyLogDao().deleteByIdType(1, started.getStringArrayExtra("GOTO_VIDEO_ID_LIST_KEY")!![0]) }
        io { dao.openHelper.writableDatabase.execSQL("DELETE FROM download_log") }
        for (page in pages) {
            // autoRefresh reloads from the emptied tables, and each list must drop to zero items.
            page.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
            idleUntil("emptied list") { page.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 0 }
        }
    }

    @Test
    fun swipingOnBeforeADownloadEndsKeepsTheVideosOwnFavouriteInItsRow() {
        val started = firstVideoOfTheDesktop()
        val urls = started.getStringArrayExtra("GOTO_VIDEO_LIST_KEY")!!
        // As "my favourites" opens it: the first video is a favourite, the second not.
        started.putIntegerArrayListExtra("COLLECT", arrayListOf(1, 0))
        val browser = Robolectric.buildActivity(VideoBrowseActivity::class.java, started).setup().get()
        // A download of the first, and a swipe on before it ends.
        browser.findViewById<android.view.View>(R.id.but_video_browse_download).performClick()
        // The swipe comes right after the tap, before the download can finish.
        browser.findViewById<ViewPager2>(R.id.video_pager).currentItem = 1
        val dao = AppDatabase.instance.database
        idleUntil("download row") { io { dao.downloadLogDao().getByType(1) }.isNotEmpty() }
        // Exactly one row: the first url with isCollected 1, its own flag, and not the second
        // video's 0.
        assertEquals(listOf(urls[0] to 1), io { dao.downloadLogDao().getByType(1) }.map { it.url to it.isCollected })
    }

    @Test
    fun desktopBrowserDropsALeftTypesLateReplyAndEndsItsSpinnerWhenTheServerIsGone() {
        val desktop = DesktopWallpaperFragment()
        host(desktop)
        val view = desktop.requireView()
        val grid = view.findViewById<RecyclerView>(R.id.rv_wallpaper)
        idleUntil("videos of the first class") { grid.adapter?.itemCount ?: 0 > 0 }
        // The second video class is picked and, before it answers, the wallpapers: no crash.
        val crashes = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        // The previous handler is kept so it can be put back once the crash window closes.
        val handler = thread.uncaughtExceptionHandler
        // Uncaught exceptions on this thread are collected instead of ending the test, so any
        // crash fails the assertion below.
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        view.findViewById<TabLayout>(R.id.toolbar).getTabAt(1)!!.select()
        // The tab is picked and the wallpaper switch clicked back to back, so the video class's
        // reply can only arrive after the switch.
        view.findViewById<android.view.View>(R.id.ll_wallpaper).performClick()
        // A bound reference to getData, read again on each poll.
        val shown = (grid.adapter as DesktopAdWallAdapter)::getData
        // Done only when every shown item has type 2, so no late video entries were merged in.
        idleUntil("wallpapers") { shown().isNotEmpty() && shown().all { it.type == 2 } }
        thread.uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)

        // With the server gone, a pull-up ends its spinner.
        System.setProperty("server.baseUrl", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        refresh.autoLoadMore()
        // Ends once the failed request has brought the layout back to None.
        idleUntil("pull-up ended") { refresh.state == RefreshState.None }
    }

    /** What a tap on the home tab's first video starts: the browser, on the first class's videos. */
    private fun firstVideoOfTheDesktop(): android.content.Intent {
        val desktop = DesktopWallpaperFragment()
        // host returns the hosting activity, whose shadow records the browser intent started for a
        // result.
        val home = host(desktop)
        val grid = desktop.requireView().findViewById<RecyclerView>(R.id.rv_wallpaper)
        idleUntil("videos of the first class") { grid.adapter?.itemCount ?: 0 > 0 }
        items(grid)[0].performClick()
        return shadowOf(home).nextStartedActivityForResult.intent
    }

    /** Opens "my wallpapers" on [tab] (history, favourites, downloads), video page, once it lists a video. */
    private fun myVideoPage(tab: Int): Pair<MyTypeActivity, android.view.View> {
        val mine = Robolectric.buildActivity(MyTypeActivity::class.java).setup().get()
        mine.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        // The pager may hold fragments for other tabs, so the fragment is matched on its
        // GOTO_MY_TYPE_KEY argument and must have a view.
        idleUntil("tab $tab") { mine.supportFragmentManager.fragments.any { it is MyHistoryFragment && it.arguments?.getInt("GOTO_MY_TYPE_KEY") == tab && it.view != null } }
        val page = mine.supportFragmentManager.fragments.first { it is MyHistoryFragment && it.arguments?.getInt("GOTO_MY_TYPE_KEY") == tab }
        page.requireView().findViewById<android.view.View>(R.id.tv_type_video).performClick()
        // After tv_type_video, the video list is the child fragment whose WALLPAPER_TYPE argument
        // is 1.
        val list = { page.childFragmentManager.fragments.firstOrNull { it.arguments?.getInt("WALLPAPER_TYPE") == 1 }?.view }
        idleUntil("videos of tab $tab") { list()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0 > 0 }
        // Returns the video list fragment's root view, not the MyHistoryFragment's.
        return mine to list()!!
    }

    /** The urls that a tap on the first video of [tab]'s page sends to the browser. */
    private fun myVideos(tab: Int): List<String> {
        val (mine, page) = myVideoPage(tab)
        items(page.findViewById(R.id.recycler_view))[0].performClick()
        // The urls are the whole list sent to the browser, not only the tapped video's.
        return shadowOf(mine).nextStartedActivityForResult.intent.getStringArrayExtra("GOTO_VIDEO_LIST_KEY")!!.toList()
    }
}
