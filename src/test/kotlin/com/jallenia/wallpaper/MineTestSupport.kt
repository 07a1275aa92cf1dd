package com.jallenia.wallpaper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.wallpaper.bean.LoginInfoModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import unnamed.ApiHelper
import unnamed.AppContextHolder
import unnamed.ConfigHolder
import unnamed.UserInfoManager
import unnamed.WidgetConfig
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * For the mine-tab tests: the server stand-in on a loopback port, and the app's config answering
 * as App does (the logged-in token as Authorization; paid access = VIP or an active trial).
 */
object MineTestSupport {
    val server: StubServer by lazy {
        StubServer.start("127.0.0.1", 0).also { System.setProperty("server.baseUrl", "http://127.0.0.1:${it.port()}/") }
    }

    /** Starts the server and gives the app its context, storage and config; nobody logged in. */
    fun setUp() {
        server
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app)
        ConfigHolder.isEnabled = false
        ConfigHolder.config = Proxy.newProxyInstance(WidgetConfig::class.java.classLoader, arrayOf(WidgetConfig::class.java)) { proxy, m, args ->
            @Suppress("UNCHECKED_CAST")
            when (m.name) {
                "addRequestHeaders" -> (args[0] as HashMap<String, Any>).apply { put("Authorization", UserInfoManager.getToken()) }
                "addCommonParams" -> args[0]
                "hasPaidAccess" -> UserInfoManager.isVip() || UserInfoManager.isTemporaryMemberActive()
                "getBaseUrl" -> ApiHelper.baseUrl
                else -> when {
                    m.isDefault -> InvocationHandler.invokeDefault(proxy, m, *args.orEmpty())
                    m.returnType == Boolean::class.javaPrimitiveType -> false
                    m.returnType == String::class.java -> ""
                    else -> null
                }
            }
        } as WidgetConfig
    }

    /** Runs the main looper until [done] (the app's requests answer on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /** Taps [id] on [activity] a second after the last tap (the app drops quicker repeats). */
    fun tap(activity: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(id).performClick()
    }

    /** The SMS code the server logged for [mobile]. */
    fun smsCode(mobile: String) = server.log().last { it.startsWith("SMS code for $mobile") }.substringAfterLast(' ')

    /** Logs [mobile] in as SmsLoginActivity does and waits for its center info. */
    fun login(mobile: String) {
        kotlinx.coroutines.runBlocking {
            ApiHelper.request { ApiHelper.api.sendMobileCode(hashMapOf("mobile" to mobile)) }
            val code = smsCode(mobile)
            val token = (ApiHelper.request { ApiHelper.api.phoneLogin(hashMapOf("mobile" to mobile, "code" to code)) }
                as com.jallenia.base.data.net.Result.Success<LoginInfoModel>).data
            UserInfoManager.saveLoginInfo(token)
        }
        waitFor("center info of $mobile") { UserInfoManager.getCenterInfo()?.userId != null }
    }

    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val view = ShadowToast.getLatestToast()?.view ?: return null
        return texts(view).firstOrNull()
    }

    /** The texts shown in [view] and its children. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
