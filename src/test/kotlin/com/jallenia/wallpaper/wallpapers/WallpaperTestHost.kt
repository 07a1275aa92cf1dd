package com.jallenia.wallpaper.wallpapers

import androidx.fragment.app.Fragment
import com.cstscomponent.all.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBinding
import org.robolectric.Robolectric
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import stub.server.StubServer
import unnamed.ApiHelper
import unnamed.UserInfoManager
import java.time.Duration

/**
 * The wallpaper screens on the real App, against the server stand-in on a loopback port.
 */
abstract class WallpaperTestHost {

    @Before
    fun setUpApp() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty("server.baseUrl", "http://127.0.0.1:${server.port()}/")
        // Aria refuses to start a download without it, as on a phone that granted storage.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET)
        // Storage with room to spare (Aria checks the free space before a download).
        ShadowStatFs.registerStats(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), 1 shl 20, 1 shl 20, 1 shl 20)
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    protected fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out: $what; server: ${server.log().takeLast(4)}", System.currentTimeMillis() < deadline)
            // Advances the main looper's clock too: refresh animations and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays [list] out on a phone-sized screen and returns its item views. */
    protected fun items(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** Runs [block] off the main thread (Room refuses the main thread) and returns its result. */
    protected fun <T> io(block: () -> T): T = java.util.concurrent.CompletableFuture.supplyAsync(block).get()

    /** A BaseActivity to hold a fragment, as MainActivity holds its tabs. */
    class HostActivity : BaseActivity<BaseViewModel<*>, FragmentStaticWallpaperBinding>() {
        override fun getLayoutId() = R.layout.fragment_static_wallpaper
        override fun initView() {}
        override fun initDataObserver() {}
    }

    /** Shows [fragment] in a [HostActivity] and returns the host. */
    protected fun host(fragment: Fragment): HostActivity {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /** Logs [mobile] in by SMS with the code the server logged, as the login screen does. */
    protected fun login(mobile: String) = kotlinx.coroutines.runBlocking {
        ApiHelper.api.sendMobileCode(hashMapOf("mobile" to mobile))
        val code = server.log().last { it.startsWith("SMS code for $mobile") }.substringAfterLast(' ')
        UserInfoManager.saveLoginInfo(ApiHelper.api.phoneLogin(hashMapOf("mobile" to mobile, "code" to code)).data)
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start("127.0.0.1", 0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("server.baseUrl")
        }
    }
}
