/*
 * Opens VipActivity from the widget settings activity when invoked.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent

internal class VipNavigationAction(
    private val activity: SmallWidgetSettingActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, VipActivity::class.java))
    }
}
