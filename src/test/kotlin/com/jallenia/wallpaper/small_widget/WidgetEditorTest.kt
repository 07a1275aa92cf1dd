/*
 * Drives the design editor, which is opened with a design passed in the MODEL_BEAN extra. The
 * first test picks colours and saves, then follows the result to three places: the saved design
 * row, the widget the launcher pins to SmallWidgetProvider, and that widget's drawn views. The
 * second test opens a photo design that already holds three images and checks that asking for
 * another shows the VIP dialog and no picker. Both tests open a fresh database first, and their
 * waits pump the main looper.
 */
package com.jallenia.wallpaper.small_widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.BatteryManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cstscomponent.all.R
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean
import com.jallenia.wallpaper.small_widget.receiver.SmallWidgetProvider
import com.jallenia.wallpaper.small_widget.WidgetHost.db
import com.jallenia.wallpaper.small_widget.WidgetHost.waitFor
import com.jallenia.wallpaper.ui.activity.SmallWidgetSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ColorPalettes
import unnamed.WidgetSize
import unnamed.WidgetType

/** The widget editor (J18): a design is edited, saved, pinned and drawn; photos beyond three need VIP. */
@RunWith(RobolectricTestRunner::class)
class WidgetEditorTest {

    /**
     * Starts the editor with [model] in the MODEL_BEAN extra; setup() takes it through create,
     * start and resume.
     */
    private fun editor(model: SmallWidgetModelBean) = Robolectric.buildActivity(
        SmallWidgetSettingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SmallWidgetSettingActivity::class.java).putExtra("MODEL_BEAN", model)
    ).setup().get()

    @Test
    fun editedDesignIsSavedPinnedAndDrawn() {
        WidgetHost.openDatabase()
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        // Without this the shadow reports that pinning is unsupported, and no widget would exist
        // for getAppWidgetIds to find.
        manager.setRequestPinAppWidgetSupported(true)
        // the phone's battery stands at 64 % (32 of 50)
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 32).putExtra(BatteryManager.EXTRA_SCALE, 50))
        // Passes 0 where saveDesign passes a drawable, since nothing here checks the image.
        val activity = editor(SmallWidgetModelBean(WidgetType.XPanel2.name, WidgetSize.Small.value, "时钟电量", 0))

        // the fourth background colour (red) and the first text colour show in the preview
        val swatches = activity.findViewById<LinearLayout>(R.id.background_res_layout)
        // Child index 3 is the fourth swatch, so the saved backgroundStyleIndex must be 3 and the
        // drawn fill ColorPalettes.strokeColors[3].
        swatches.getChildAt(3).performClick()
        activity.findViewById<LinearLayout>(R.id.text_res_layout).getChildAt(0).performClick()
        activity.findViewById<View>(R.id.save_layout).performClick()

        // Saving writes in the background; single() below also fails if more than one small design
        // was stored.
        waitFor { db.smallWidgetModelDao().findBySize(WidgetSize.Small.value).isNotEmpty() }
        val saved = db.smallWidgetModelDao().findBySize(WidgetSize.Small.value).single()
        assertEquals(WidgetType.XPanel2.name to 3, saved.type to saved.backgroundStyleIndex)
        assertEquals(0, saved.textStyleIndex)

        // the launcher pinned it to the small provider and the creator receiver drew it
        val ids = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())
            .getAppWidgetIds(ComponentName(RuntimeEnvironment.getApplication(), SmallWidgetProvider::class.java))
        // single() requires that exactly one widget was pinned to this provider.
        val id = ids.single()
        // getViewFor can be null until the widget is drawn, hence the ?.; a battery-percent view
        // shows that the XPanel2 layout was used.
        waitFor { manager.getViewFor(id)?.findViewById<TextView>(R.id.tv_battery_percent) != null }
        val widget = manager.getViewFor(id)
        assertEquals("64%", widget.findViewById<TextView>(R.id.tv_battery_percent).text)
        // The container id comes from another module's R class; its background is a
        // GradientDrawable whose fill holds the chosen colour.
        val background = widget.findViewById<View>(com.jallenia.ad.R.id.rl_container).background as GradientDrawable
        // color is a ColorStateList, so its default colour is what gets compared.
        assertEquals(ColorPalettes.strokeColors[3], background.color!!.defaultColor)
        assertEquals(WidgetType.XPanel2.type, db.smallWidgetDao().getByWidgetId(id).single().type)
    }

    @Test
    fun aUserWhoIsNotVipKeepsThreePhotos() {
        WidgetHost.openDatabase()
        val activity = editor(SmallWidgetModelBean(WidgetType.Image4.name, WidgetSize.Small.value, "轮播照片", 0, imageSource = "a.jpg,b.jpg,c.jpg"))
        // One child per comma-separated entry in imageSource, which is three here.
        assertEquals(3, activity.findViewById<LinearLayout>(R.id.image_res_layout).childCount)

        activity.findViewById<View>(R.id.image_res_container).performClick()
        // the VIP offer opens instead of the picker
        assertNotNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_goto))
        // No fragment under the picker's tag means the picker never opened.
        assertNull(activity.supportFragmentManager.findFragmentByTag("picture_selector"))
    }
}
