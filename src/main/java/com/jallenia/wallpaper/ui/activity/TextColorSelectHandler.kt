/*
 * Applies a picked text color: shows the reset icon, records the color's palette index in the
 * widget bean, and recolors every preview TextView.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import com.jallenia.wallpaper.databinding.ActivitySmallWidgetSettingBinding
import unnamed.ColorPalettes

internal class TextColorSelectHandler(
    private val binding: ActivitySmallWidgetSettingBinding,
    private val activity: SmallWidgetSettingActivity,
    private val textResources: ArrayList<SmallWidgetSettingActivity.TextResource>,
) : Function1<Int, Unit> {
    override fun invoke(pickedColor: Int) {
        binding.textResetIcon.visibility = View.VISIBLE
        // indexOf gives -1 when the picked color is not in ColorPalettes.colors.
        activity.smallWidgetBean.textStyleIndex = ColorPalettes.colors.indexOf(pickedColor)

        textResources.forEach { res ->
            res.textView.setTextColor(pickedColor)
        }
    }
}
