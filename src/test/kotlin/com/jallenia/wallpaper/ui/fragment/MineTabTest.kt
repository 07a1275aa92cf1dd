/*
 * Drives MainActivity's mine tab and its start-up trial offer dialog under Robolectric, against
 * the shared server from MineTestSupport. JUnit builds a new instance for each test, so each test
 * gets its own MainActivity and its own offer dialog, and each must answer that dialog before it
 * reads the tab. The first test declines the offer, then checks where the tab's entries lead
 * before and after a login. The second test accepts the offer and moves the main looper's clock
 * across the ten-minute trial to its expiry.
 */
package com.jallenia.wallpaper.ui.fragment

import android.os.Looper
import android.view.View
import com.cstscomponent.all.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.MineTestSupport
import com.jallenia.wallpaper.MineTestSupport.tap
import com.jallenia.wallpaper.MineTestSupport.text
import com.jallenia.wallpaper.MineTestSupport.toast
import com.jallenia.wallpaper.MineTestSupport.waitFor
import com.jallenia.wallpaper.ui.activity.AboutUsActivity
import com.jallenia.wallpaper.ui.activity.FeedBackActivity
import com.jallenia.wallpaper.ui.activity.MyTypeActivity
import com.jallenia.wallpaper.ui.activity.MyWidgetActivity
import com.jallenia.wallpaper.ui.activity.PermissionSettingActivity
import com.jallenia.wallpaper.ui.activity.SettingsActivity
import com.jallenia.wallpaper.ui.activity.SmsLoginActivity
import com.jallenia.wallpaper.ui.activity.VipActivity
import com.jallenia.wallpaper.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ConfigHolder
import unnamed.UserInfoManager
import java.time.Duration

/** The mine tab (J12) and the daily trial offer of the home screen's start-up chain. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    companion object {
        /**
         * Reads MineTestSupport.server only to initialize it, and runs once before any test
         * instance, and so before the field below builds MainActivity.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            MineTestSupport.server
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so any dialog it shows at
     * start-up already exists when a test begins.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The mine tab's view, reached through the bottom bar. */
    private fun mineTab(): View {
        // Selecting test_4 only starts the page switch; idling the main looper lets the fragment
        // and its view come up before the fragment list is read.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.test_4
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if there is no UserFragment or more than one, and requireView()
        // fails if its view does not exist yet.
        return main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single().requireView()
    }

    /**
     * Asserts that the latest dialog is still showing, so a call after a dismissal fails here
     * rather than at a later tap.
     */
    private fun offer() = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun showsTheLoginStateAndOpensItsEntries() {
        // The button lives in the dialog's own window, so the tap goes through its decor view and
        // not through the activity's views.
        tap(offer().window!!.decorView, R.id.tv_give_up)
        val tab = mineTab()
        assertEquals("点击登录", text(tab, R.id.user_name_text))
        // one-key login is unavailable here, so the VIP entry opens SMS login
        tap(tab, R.id.vip_layout)
        // nextStartedActivity removes the intent from the queue, so each later check sees only the
        // start made by its own tap.
        assertEquals(SmsLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The number ends in 3001, the same digits as the expected name 用户3001 below.
        MineTestSupport.login("13900003001")
        // the tab refreshes once the login's center info has come back
        MineTestSupport.waitFor("the logged-in name") { text(tab, R.id.user_name_text) == "用户3001" }
        // Each pair maps a tap target to the activity it must start; two targets share
        // WebViewActivity, so only the class name is compared.
        val entries = listOf(
            R.id.vip_layout to VipActivity::class, R.id.iv_head to SettingsActivity::class,
            R.id.history_icon to MyTypeActivity::class, R.id.widget_layout to MyWidgetActivity::class,
            R.id.permission_text to PermissionSettingActivity::class, R.id.feedback_text to FeedBackActivity::class,
            R.id.user_agreement_text to WebViewActivity::class, R.id.privacy_agreement_text to WebViewActivity::class,
            R.id.about_us_text to AboutUsActivity::class
        )
        for ((id, screen) in entries) {
            tap(tab, id)
            // If the tap started nothing, this is null and component!! below fails the test.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.java.name, started.component!!.className)
            // the pages of J17 open
            if (screen in listOf(PermissionSettingActivity::class, WebViewActivity::class, AboutUsActivity::class)) {
                // Only these screens are really built from the started intent, which runs their
                // creation with the extras the tab sent; the rest are checked by name only.
                Robolectric.buildActivity(screen.java, started).setup()
            }
        }
    }

    @Test
    fun theOfferGrantsTheTenMinuteTrialUntilItExpires() {
        // Holds the accept tap until UserInfoManager reports a server time above zero; the VIP
        // check below then confirms the trial starts from a non-VIP state.
        waitFor("server time") { UserInfoManager.getServiceTime() > 0 }
        assertFalse(ConfigHolder.config.isVip())
        tap(offer().window!!.decorView, R.id.tv_receive)
        assertTrue(ConfigHolder.config.isVip())
        assertTrue(ConfigHolder.isEnabled)
        val left = mineTab().findViewById<android.widget.TextView>(R.id.temperature_vip_time_text)
        assertEquals(View.VISIBLE, left.visibility)
        // The pattern accepts 10:00 or any 09:5x, so up to ten seconds between the tap and this
        // read still pass; the text itself is the failure message.
        assertTrue(left.text.toString(), left.text.matches(Regex("体验会员还剩余：(10:00|09:5\\d)")))

        // idleFor advances the looper's clock without real waiting; nine minutes in, the trial is
        // still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        assertTrue(ConfigHolder.config.isVip())
        // One more minute and two seconds makes 10:02 in all, just past the trial, so the expiry
        // toast and both flags must have changed by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(2))
        assertEquals("您的会员体验已经到期", toast())
        assertFalse(ConfigHolder.config.isVip())
        assertFalse(ConfigHolder.isEnabled)
    }
}
