/*
 * Binds a chosen app to one of four launch slots of the widget being edited. Used as a callback
 * that takes a LocalAppBean, it restyles the slot's editor views to show that an app is set. It
 * then writes the app's name and package into the numbered smallWidgetBean fields that match the
 * slot.
 */
package com.jallenia.wallpaper.ui.activity

import com.jallenia.wallpaper.bean.LocalAppBean
import com.cstscomponent.all.R

internal class AppLaunchSlotHandler(
    private val fastToolEditor: SmallWidgetSettingActivity.FastToolEditor,
    private val slot: Int,
    private val activity: SmallWidgetSettingActivity,
) : (LocalAppBean) -> Unit {
    override fun invoke(app: LocalAppBean) {
        bindAppToSlot(app)
    }

    fun bindAppToSlot(app: LocalAppBean) {
        // The views are restyled before the slot is checked, so this happens for any slot value,
        // even one outside 0 to 3.
        fastToolEditor.containerView.setBackgroundResource(R.drawable.shape_widget_other_launch)
        fastToolEditor.imageView.setImageResource(R.drawable.ic_other_launch)
        if (slot == 0) {
            activity.smallWidgetBean.apply {
                launchAppName1 = app.appName
                launchPackageName1 = app.packageName
            }
        } else if (slot == 1) {
            activity.smallWidgetBean.apply {
                launchAppName2 = app.appName
                launchPackageName2 = app.packageName
            }
        } else if (slot == 2) {
            activity.smallWidgetBean.apply {
                launchAppName3 = app.appName
                launchPackageName3 = app.packageName
            }
        } else if (slot == 3) {
            activity.smallWidgetBean.apply {
                launchAppName4 = app.appName
                launchPackageName4 = app.packageName
            }
        }
    }
}
