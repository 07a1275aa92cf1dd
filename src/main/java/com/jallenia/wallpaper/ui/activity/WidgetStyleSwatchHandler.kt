/*
 * Applies a picked background swatch. It shows the background reset icon and finds the color's
 * position in ColorPalettes.strokeColors. It stores that position on smallWidgetBean and paints
 * the view with the backgroundDrawables entry at the same position.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import com.jallenia.wallpaper.databinding.ActivitySmallWidgetSettingBinding
import unnamed.ColorPalettes

internal class WidgetStyleSwatchHandler(
    private val binding: ActivitySmallWidgetSettingBinding,
    private val activity: SmallWidgetSettingActivity,
    private val view: View,
) : (Int) -> Unit {
    override fun invoke(colorRes: Int) {
        binding.backgroundResetIcon.visibility = View.VISIBLE
        // backgroundStyleIndex becomes -1 when colorRes is not one of the stroke colors.
        activity.smallWidgetBean.apply { backgroundStyleIndex = ColorPalettes.strokeColors.indexOf(colorRes) }
        view.setBackgroundResource(ColorPalettes.backgroundDrawables[activity.smallWidgetBean.backgroundStyleIndex])
    }
}
