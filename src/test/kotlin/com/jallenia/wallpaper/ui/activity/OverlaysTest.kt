/*
 * Drives the island and edge-light screens and the events that show their overlays: notifications
 * from chosen apps, bluetooth connections and plugging in the charger. Each test first grants the
 * overlay permission, then taps through the screens and their dialogs. It then checks the saved
 * settings in AppReceiverManagerCache and the overlay windows read from the shadow window manager.
 * Time moves only through idle: the default of 600 ms lets dialog work finish, while 0 runs only
 * work already due, so a timed removal cannot run before a check.
 */
package com.jallenia.wallpaper.ui.activity

import android.Manifest
import android.app.Activity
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** The island (J21), the edge light (J22) and what sets them off (J23). */
@RunWith(RobolectricTestRunner::class)
class OverlaysTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The user has allowed the app to draw over others.
        shadowOf(app).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
        // Both the granted permission and the Settings flag are set, so either check the app makes
        // allows overlays.
        ShadowSettings.setCanDrawOverlays(true)
        AppReceiverManager.instance.hide(false)
    }

    /**
     * Advances the main looper's clock by [ms] and runs whatever falls due in that span.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick(); idle()
    }

    private fun row(activity: Activity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // A 4000-pixel-high layout leaves room to bind the lower rows the tests reach, up to
        // position 4; the !! fails if a row is not bound.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The overlay windows the app has added (not the screens' windows, nor toasts, also drawn as overlays). */
    private fun overlay(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
            .filter { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
            .filterNot { it.javaClass.name.startsWith("com.didichuxing") }

    /**
     * Collects the text of every TextView under [v], depth first, and skips views that are neither
     * TextView nor ViewGroup.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the texts of all app overlays, so the checks do not depend on which window holds a
     * text.
     */
    private fun overlayTexts() = overlay().flatMap { texts(it) }

    /**
     * Registers a package with the shadow package manager; nonLocalizedLabel gives the app name
     * that the settings list and the island show.
     */
    private fun install(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        // The label is set on the ApplicationInfo, where the package manager reads an app's name
        // from.
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })

    @Test
    fun islandStyleTextPositionAndVipGate() {
        // The first sll_open tap turns the island on, so isOpenIsland holds after it.
        val island = Robolectric.buildActivity(IslandActivity::class.java).setup().get()
        tap(island, R.id.sll_open)
        assertTrue(AppReceiverManagerCache.isOpenIsland())
        // Picks the style in row 1; the second sll_open tap saves it, and the cache stores 0 as
        // its type.
        row(island, 1).findViewById<View>(R.id.sflSet).performClick()
        tap(island, R.id.sll_open)
        assertEquals(0, AppReceiverManagerCache.getSaveIslandSetType())

        // The manager: keep the custom text on the island, written in the edit dialog.
        tap(island, R.id.sll1)
        // The manager dialog, where box 3 is ticked to keep the custom text and box 1 is cleared.
        val manager = ShadowDialog.getLatestDialog()
        manager.findViewById<CheckBox>(R.id.check_box3).isChecked = true
        manager.findViewById<CheckBox>(R.id.check_box1).isChecked = false
        // tv_edit_msg opens a second dialog on top, which becomes the latest dialog.
        manager.findViewById<View>(R.id.tv_edit_msg).performClick(); idle()
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(R.id.edt).setText("下班啦")
        edit.findViewById<View>(R.id.ok_text_view).performClick(); idle()
        // Saving the manager dialog shows the island with the typed text straight away.
        manager.findViewById<View>(R.id.sll_save).performClick(); idle()
        assertTrue(overlayTexts().contains("下班啦"))
        // In the chosen style's frame.
        assertTrue(overlay().any { it.findViewById<View>(R.id.ivIsland) != null })
        // A bluetooth change, whose hint is off, leaves it there.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED)); idle(0)
        // idle(0) runs the receiver without moving time, so the text has to survive the broadcast
        // itself and not only outlast a timeout.
        assertTrue(overlayTexts().contains("下班啦"))

        // Position and size: the smallest scale.
        tap(island, R.id.sll2)
        val location = ShadowDialog.getLatestDialog()
        // Progress 0 is the bottom of the scale bar, which the next check expects as half size, a
        // scaleX of 0.5 on the island's parent frame.
        location.findViewById<SeekBar>(R.id.seek_bar1).progress = 0
        location.findViewById<View>(R.id.ok_text_view).performClick(); idle()
        // single() also checks that moving the island did not leave a second overlay behind.
        assertEquals(0.5f, overlay().single().findViewById<View>(R.id.ivIsland).let { it.parent as View }.scaleX)

        // A VIP style sends a non-member to the VIP centre and is not saved.
        row(island, 4).findViewById<View>(R.id.sflSet).performClick()
        tap(island, R.id.sll_open)
        // The VIP centre is the next started activity, and the saved type stays 0 from before.
        assertEquals(VipActivity::class.java.name, shadowOf(island).nextStartedActivity.component!!.className)
        assertEquals(0, AppReceiverManagerCache.getSaveIslandSetType())
    }

    @Test
    fun edgeLightSavedSurvivesRestartAndLightsOnCharger() {
        val lamp = Robolectric.buildActivity(HorseRaceLampActivity::class.java).setup().get()
        tap(lamp, R.id.sll_open)
        // Ticks the third option, which the reopened screen must show checked.
        tap(lamp, R.id.sll_check3)
        // Choosing the style in row 2 puts a HorseRaceLayout preview into container_layout; the
        // next sll_open tap saves it as type 1.
        row(lamp, 2).findViewById<View>(R.id.sflSet).performClick(); idle()
        assertTrue(lamp.findViewById<ViewGroup>(R.id.container_layout).getChildAt(0) is HorseRaceLayout)
        tap(lamp, R.id.sll_open)

        // Opened again, the screen reads back what was saved.
        val again = Robolectric.buildActivity(HorseRaceLampActivity::class.java).setup().get()
        // A new instance can only read these from storage, so the checks prove the settings were
        // saved.
        assertTrue(again.findViewById<CheckBox>(R.id.third_check_box).isChecked)
        assertEquals("保存并应用", again.findViewById<TextView>(R.id.open_text_view).text.toString())
        assertEquals(1, AppReceiverManagerCache.getSaveRaceSetType())

        // Plugging the charger lights the edge.
        // The light turns for ever: its frames must not move the clock on by themselves.
        ShadowChoreographer.setPaused(true)
        // idle(0) shows the light without letting its timed removal run.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED)); idle(0)
        // The overlay is the HorseRaceLayout itself, and single() shows that only one was added.
        assertTrue(overlay().single() is HorseRaceLayout)
        // It goes away by itself.
        idle(3100)
        // Once 3.1 s have passed, the light has removed itself.
        assertTrue(overlay().isEmpty())
    }

    @Test
    fun notificationsFromChosenAppsAndBluetoothShowTheIsland() {
        install("com.tencent.mm", "微信")
        install("com.tencent.mobileqq", "QQ")
        // The island must be on for notifications to show it.
        AppReceiverManagerCache.saveIsOpenIsland(true)

        // Both default apps start chosen; the user turns QQ off.
        val settings = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recycler_view)
        // The installed apps are read off the main thread.
        repeat(500) { if (list.adapter!!.itemCount < 2) { Thread.sleep(20); idle(0) } }
        // The polling above gives up silently after about 10 s, so a list that never filled fails
        // here; the row is found by its label and not by its position.
        val qq = (0 until 2).map { row(settings, it) }.single { it.findViewById<TextView>(R.id.tv_app_name).text == "QQ" }
        // Unticking leaves only the first package in the enabled list.
        qq.findViewById<View>(R.id.iv_check).performClick(); idle()
        assertEquals(listOf("com.tencent.mm"), AppReceiverManagerCache.getEnableNotificationData()!!.map { it.packageName })

        // The listener service is created but not bound, and its callback is called directly.
        val listener = Robolectric.buildService(NotificationServices::class.java).create().get()
        // Builds a posted notification for [pkg] with a title and a SpannableString text, so the
        // text arrives as a CharSequence that is not a String.
        fun post(pkg: String) = listener.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0,
            Notification.Builder(app, "chat").build().apply {
                extras.putCharSequence(Notification.EXTRA_TITLE, "张三")
                extras.putCharSequence(Notification.EXTRA_TEXT, SpannableString("晚上吃什么"))
            }, Process.myUserHandle(), null, 0L))
        // A post from the unticked app adds no overlay.
        post("com.tencent.mobileqq")
        assertTrue(overlay().isEmpty())
        post("com.tencent.mm")
        // A post from the ticked app shows its label, the title and the text on the island.
        assertTrue(overlayTexts().containsAll(listOf("微信", "张三", "晚上吃什么")))

        // A bluetooth headset reaching the manifest's receiver shows its hint.
        AppReceiverManager.instance.hide(false)
        // idle(0) runs the manifest receiver for the broadcast, whose hint then appears in an
        // overlay.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED)); idle(0)
        assertTrue(overlayTexts().contains("蓝牙设备连接变化"))
    }
}
