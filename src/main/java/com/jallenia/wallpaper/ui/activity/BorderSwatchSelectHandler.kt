/*
 * Applies a picked border swatch: shows the border reset icon, stores the swatch's position in
 * ColorPalettes.borderDrawables on smallWidgetBean, and paints the view with that drawable.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import com.jallenia.wallpaper.databinding.ActivitySmallWidgetSettingBinding
import unnamed.ColorPalettes

internal class BorderSwatchSelectHandler(
    private val binding: ActivitySmallWidgetSettingBinding,
    private val activity: SmallWidgetSettingActivity,
    private val view: View,
) : (Int) -> Unit {
    override fun invoke(colorRes: Int) {
        binding.borderResetIcon.visibility = View.VISIBLE
        // indexOf yields -1 for a resource not in the list.
        activity.smallWidgetBean.apply { borderStyleIndex = ColorPalettes.borderDrawables.indexOf(colorRes) }
        view.setBackgroundResource(colorRes)
    }
}
