/*
 * Saves the widget settings: copies the activity's widget bean into its model bean, stores that
 * model as a template, pins the widget and shows a toast.
 */
package com.jallenia.wallpaper.ui.activity

import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.AppDialogs
import unnamed.KvStore
import unnamed.SmallWidgetManager

/** gather current UI values & persist */
internal class SaveWidgetSettingsAction(
    private val activity: SmallWidgetSettingActivity
) : () -> Unit {
    override fun invoke() {
        // pull latest UI selections
        activity.modelBean!!.updateFrom(activity.smallWidgetBean)
        activity.viewModel.saveTemplateToCollection(activity.modelBean!!)

        SmallWidgetManager.pinSmallWidget(activity, activity.smallWidgetBean)
        ToastUtils.showShort("保存成功")

        // TipsFlagSetter writes true under this key; until it does, the tips dialog is shown on
        // every save.
        val hasShownTips = KvStore.get("SETTING_WIDGET_TIPS", false) as Boolean
        if (!hasShownTips) {
            AppDialogs.showWidgetSuccessTipsDialog(activity, TipsFlagSetter)
        }
    }
}
