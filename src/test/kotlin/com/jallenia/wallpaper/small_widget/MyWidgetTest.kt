/*
 * Checks two widget flows against a Room database that is re-opened for each test through
 * WidgetHost. A saved design appears in the list and is removed once its delete dialog is
 * confirmed. A default widget placed from the launcher takes a design picked in its settings
 * screen. Each test opens the database before saving a design, and every check on work done in the
 * background goes through waitFor, which pumps the main looper between polls.
 */
package com.jallenia.wallpaper.small_widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cstscomponent.all.R
import com.jallenia.wallpaper.small_widget.WidgetHost.db
import com.jallenia.wallpaper.small_widget.WidgetHost.waitFor
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean
import com.jallenia.wallpaper.small_widget.receiver.SmallWidgetProvider
import com.jallenia.wallpaper.ui.activity.DefaultWidgetSettingActivity
import com.jallenia.wallpaper.ui.activity.MyWidgetActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.WidgetSize
import unnamed.WidgetType

/** My widgets (J19) and the home-screen providers (J20). */
@RunWith(RobolectricTestRunner::class)
class MyWidgetTest {

    /**
     * Inserts one small XPanel2 design with background style 2; the second test expects that style
     * to be copied onto the placed widget.
     */
    private fun saveDesign() = db.smallWidgetModelDao().insert(
        SmallWidgetModelBean(WidgetType.XPanel2.name, WidgetSize.Small.value, "时钟电量", R.drawable.img_widget_xpanel_2, true, backgroundStyleIndex = 2)
    )

    /** The design list of the shown page, once it holds [count] rows. */
    private fun list(root: View, count: Int): RecyclerView {
        // Reassigned on every poll, so the list returned is the one that met the count.
        lateinit var list: RecyclerView
        waitFor {
            list = root.findViewById(R.id.recycler_view)
            list.adapter?.itemCount == count
        }
        // Measuring and laying the list out at 1080×1920 makes it bind its visible rows; without
        // this, findViewHolderForAdapterPosition(0) gives null and the !! in the tests fails.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun savedDesignIsListedAndDeletedAfterConfirming() {
        // Must run before saveDesign so the row goes into this test's database file and not one
        // left by an earlier test.
        WidgetHost.openDatabase()
        saveDesign()
        val activity = Robolectric.buildActivity(MyWidgetActivity::class.java).setup().get()

        list(activity.window.decorView, 1).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.fl_delete).performClick()
        // Clicks the confirm button of the newest dialog; deletion only happens after this click.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()

        // The empty-state group shows once the list has reloaded with no rows; the database is
        // then checked directly for zero small designs.
        waitFor { activity.findViewById<View>(R.id.group_empty).visibility == View.VISIBLE }
        assertEquals(0, db.smallWidgetModelDao().findBySize(WidgetSize.Small.value).size)
    }

    @Test
    fun placedDefaultWidgetTakesASavedDesign() {
        WidgetHost.openDatabase()
        saveDesign()
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's shadow of the widget manager can create widgets and hand back their drawn
        // views.
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // a widget placed from the launcher's list: the provider's update draws the default widget
        val id = manager.createWidget(SmallWidgetProvider::class.java, R.layout.layout_small_widget)
        // Creating the widget runs the provider's update, which stores a row for the id in the
        // background, hence the wait.
        waitFor { db.smallWidgetDao().getByWidgetId(id).isNotEmpty() }
        assertEquals(WidgetType.DEFAULT_SMALL.type, db.smallWidgetDao().getByWidgetId(id).single().type)

        // The settings screen learns which widget to change from the standard widget-id extra, and
        // its current type from SMALL_WIDGET_TYPE.
        val intent = Intent(app, DefaultWidgetSettingActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            .putExtra("SMALL_WIDGET_TYPE", WidgetType.DEFAULT_SMALL.type)
        val activity = Robolectric.buildActivity(DefaultWidgetSettingActivity::class.java, intent).setup().get()
        // Clicking the only listed design, the one saved above, applies it to the widget.
        list(activity.window.decorView, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The row's type moves from DEFAULT_SMALL to XPanel2, and its background style 2 comes
        // from the saved design.
        waitFor { db.smallWidgetDao().getByWidgetId(id).single().type == WidgetType.XPanel2.type }
        assertEquals(2, db.smallWidgetDao().getByWidgetId(id).single().backgroundStyleIndex)
        // Passes once the widget is redrawn with a layout that contains a battery-percent view.
        waitFor { manager.getViewFor(id).findViewById<View>(R.id.tv_battery_percent) != null }
    }
}
