package com.jallenia.wallpaper.ui.activity

import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.AppDialogs
import unnamed.KvStore
import unnamed.SmallWidgetManager

internal class SaveWidgetSettingsActionAlt(
    private val activity: SmallWidgetSettingActivity
) : () -> Unit {

    /**
     * Throws NullPointerException if activity.modelBean is null.
     */
    override fun invoke() {
        // 先更新 UI 状态到 bean
        activity.modelBean!!.updateFrom(activity.smallWidgetBean)

        // 持久化
        activity.viewModel.saveTemplateToCollection(activity.modelBean!!)
        SmallWidgetManager.pinSmallWidget(activity, activity.smallWidgetBean)

        ToastUtils.showShort("保存成功")

        // An absent key reads as false, so every save shows the dialog until the flag is stored.
        val shownTips = KvStore.get("SETTING_WIDGET_TIPS", false) as Boolean
        if (!shownTips) {
            AppDialogs.showWidgetSuccessTipsDialog(activity, TipsFlagSetterAlt)
        }
    }
}
