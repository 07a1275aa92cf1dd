package com.jallenia.wallpaper.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cstscomponent.all.R
import com.jallenia.wallpaper.layout.HorseRaceLayout
import com.jallenia.wallpaper.mananger.AppReceiverManager
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache
import com.jallenia.wallpaper.service.NotificationServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.AppContextHolder
import unnamed.ConfigHolder
import unnamed.ReceiverRegistry
import unnamed.WidgetConfig
import java.lang.reflect.Proxy
import java.time.Duration

/** The island (J21), the edge light (J22) and what sets them off (J23). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverlaysTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        // Ads off, not VIP: every Boolean the config answers is false.
        ConfigHolder.config = Proxy.newProxyInstance(WidgetConfig::class.java.classLoader, arrayOf(WidgetConfig::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as WidgetConfig
        // The user has allowed the app to draw over others.
        shadowOf(app).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
        ShadowSettings.setCanDrawOverlays(true)
        AppReceiverManager.instance.hide(false)
    }

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick(); idle()
    }

    private fun row(activity: Activity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The overlay windows the app has added (not the screens' windows, nor toasts, also drawn as overlays). */
    private fun overlay(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
            .filter { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
            .filterNot { it.javaClass.name.startsWith("com.didichuxing") }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun overlayTexts() = overlay().flatMap { texts(it) }

    private fun install(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })

    @Test
    fun notificationsFromChosenAppsAndBluetoothShowTheIsland() {
        install("com.tencent.mm", "微信")
        install("com.tencent.mobileqq", "QQ")
        AppReceiverManagerCache.saveIsOpenIsland(true)

        // Both default apps start chosen; the user turns QQ off.
        val settings = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recycler_view)
        // The installed apps are read off the main thread.
        repeat(500) { if (list.adapter!!.itemCount < 2) { Thread.sleep(20); idle(0) } }
        val qq = (0 until 2).map { row(settings, it) }.single { it.findViewById<TextView>(R.id.tv_app_name).text == "QQ" }
        qq.findViewById<View>(R.id.iv_check).performClick(); idle()
        assertEquals(listOf("com.tencent.mm"), AppReceiverManagerCache.getEnableNotificationData()!!.map { it.packageName })

        val listener = Robolectric.buildService(NotificationServices::class.java).create().get()
        fun post(pkg: String) = listener.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0,
            Notification.Builder(app, "chat").build().apply {
                extras.putCharSequence(Notification.EXTRA_TITLE, "张三")
                extras.putCharSequence(Notification.EXTRA_TEXT, SpannableString("晚上吃什么"))
            }, Process.myUserHandle(), null, 0L))
        post("com.tencent.mobileqq")
        assertTrue(overlay().isEmpty())
        post("com.tencent.mm")
        assertTrue(overlayTexts().containsAll(listOf("微信", "张三", "晚上吃什么")))

        // A bluetooth headset reaching the manifest's receiver shows its hint.
        AppReceiverManager.instance.hide(false)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED)); idle(0)
        assertTrue(overlayTexts().contains("蓝牙设备连接变化"))
    }
}
