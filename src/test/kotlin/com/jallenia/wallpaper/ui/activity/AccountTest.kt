package com.jallenia.wallpaper.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cstscomponent.all.R
import com.jallenia.wallpaper.MineTestSupport
import com.jallenia.wallpaper.MineTestSupport.login
import com.jallenia.wallpaper.MineTestSupport.server
import com.jallenia.wallpaper.MineTestSupport.toast
import com.jallenia.wallpaper.MineTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserInfoManager
import java.time.Duration

/** SMS login (J13), log out and account deletion (J14), feedback (J17) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Only reads server, so whatever its initialiser sets up is ready before a page sends its
     * first request.
     */
    @Before
    fun setUp() {
        MineTestSupport.server
    }

    private fun FragmentActivity.click(id: Int) = MineTestSupport.tap(this, id)

    private fun FragmentActivity.text(id: Int) = MineTestSupport.text(window.decorView, id)

    /** Confirms the account page's dialog shown under [tag]. */
    private fun FragmentActivity.confirm(tag: String) {
        // Runs pending main-thread work so the dialog fragment is added and its dialog created
        // before the lookup; the cast and !! fail if no dialog sits under [tag].
        shadowOf(Looper.getMainLooper()).idle()
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun smsLoginRefusesAWrongCodeThenLogsIn() {
        val mobile = "13900001001"
        val page = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.et_phone).setText(mobile)
        page.click(R.id.tv_send_sms)
        // The label turns to 60S only once the countdown starts, after the code request went
        // through.
        waitFor("code sent") { page.text(R.id.tv_send_sms) == "60S" }
        val code = MineTestSupport.smsCode(mobile)
        // Picks a six-digit code sure to differ from the real one; if the real code is 000000,
        // 111111 is used instead.
        page.findViewById<EditText>(R.id.et_code).setText(if (code == "000000") "111111" else "000000")
        page.click(R.id.btn_login)
        // Login is refused before the agreement box is ticked, whatever the code.
        assertEquals("请先勾选同意相关协议", toast())
        page.click(R.id.tv_agreement)
        // WeChat login goes through the real SDK, which finds no WeChat here
        page.click(R.id.btn_wechat_login)
        assertEquals("您还没有安装微信", toast())
        page.click(R.id.btn_login)
        waitFor("wrong code refused") { toast() == "验证码错误" }
        // The refused code leaves the user logged out.
        assertFalse(UserInfoManager.isLoggedIn())

        page.findViewById<EditText>(R.id.et_code).setText(code)
        page.click(R.id.btn_login)
        // A successful login both closes the page and loads the center info with a user id.
        waitFor("logged in, center info fetched") { page.isFinishing && UserInfoManager.getCenterInfo()?.userId != null }
        assertTrue(UserInfoManager.isLoggedIn())
        // the send button counts down from 60 s and then offers a new code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("获取验证码", page.text(R.id.tv_send_sms))
    }

    @Test
    fun logOut() {
        login("13900001002")
        val page = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        page.click(R.id.action_text)
        // action_text opens the dialog tagged loginOut; confirming it logs out and closes the
        // page.
        page.confirm("loginOut")
        assertFalse(UserInfoManager.isLoggedIn())
        assertTrue(page.isFinishing)
    }

    @Test
    fun deleteTheAccount() {
        login("13900001003")
        // Read before deleting, because the user is logged out after deletion.
        val id = UserInfoManager.getUserId()
        val page = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        page.click(R.id.nickname_text)
        // nickname_text opens the deletion dialog tagged cancel.
        page.confirm("cancel")
        waitFor("account deleted") { page.isFinishing }
        assertFalse(UserInfoManager.isLoggedIn())
        assertTrue(server.log().contains("unregistered user $id"))
    }

    @Test
    fun feedbackRefusedWhenEmptyThenSent() {
        val page = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // Counts feedback lines instead of expecting an empty log, since the log is shared across
        // tests.
        val sent = { server.log().count { it.startsWith("feedback #") } }
        val before = sent()
        page.click(R.id.tv_submit)
        // An empty submit only shows a prompt and sends nothing.
        assertEquals("请输入反馈内容", toast())
        page.findViewById<EditText>(R.id.et_content).setText("希望多一些风景壁纸")
        page.click(R.id.tv_submit)
        waitFor("feedback sent") { page.isFinishing }
        assertEquals(before + 1, sent())
        assertTrue(server.log().last { it.startsWith("feedback #") }.contains("希望多一些风景壁纸"))
    }
}
