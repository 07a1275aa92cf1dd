package com.jallenia.wallpaper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.base.data.net.Result
import com.jallenia.wallpaper.bean.LoginInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import unnamed.ApiHelper
import unnamed.UserInfoManager
import java.time.Duration

/**
 * For the mine-tab tests: the server stand-in on a loopback port (started before App, so App's
 * own start-up calls reach it) and the steps the tests repeat.
 */
object MineTestSupport {
    private val started by lazy { StubServer.start("127.0.0.1", 0) }

    /** The server, made the app's server again (other test classes point the app at theirs). */
    val server: StubServer
        get() = started.also { System.setProperty("server.baseUrl", "http://127.0.0.1:${it.port()}/") }

    /** Runs the main looper until [done] (the app's requests answer on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /** Taps [id] in [root] a second after the last tap (the app drops quicker repeats). */
    fun tap(root: View, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(activity: Activity, id: Int) = tap(activity.window.decorView, id)

    fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The SMS code the server logged for [mobile]. */
    fun smsCode(mobile: String) = server.log().last { it.startsWith("SMS code for $mobile") }.substringAfterLast(' ')

    /** Logs [mobile] in as SmsLoginActivity does and waits for its center info. */
    fun login(mobile: String) {
        runBlocking {
            ApiHelper.request { ApiHelper.api.sendMobileCode(hashMapOf("mobile" to mobile)) }
            val login = ApiHelper.request { ApiHelper.api.phoneLogin(hashMapOf("mobile" to mobile, "code" to smsCode(mobile))) }
            UserInfoManager.saveLoginInfo((login as Result.Success<LoginInfoModel>).data)
        }
        waitFor("center info of $mobile") { UserInfoManager.getCenterInfo()?.userId != null }
    }

    /** The text of the latest toast. */
    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return texts(ShadowToast.getLatestToast()?.view ?: return null).firstOrNull()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
