package com.jallenia.wallpaper.ui.activity

import android.view.View
import com.jallenia.wallpaper.databinding.ActivitySmallWidgetSettingBinding
import unnamed.ColorPalettes

internal class TextColorSelectHandlerAlt(
    private val binding: ActivitySmallWidgetSettingBinding,
    private val activity: SmallWidgetSettingActivity,
    private val textResources: ArrayList<SmallWidgetSettingActivity.TextResource>,
) : Function1<Int, Unit> {
    override fun invoke(color: Int) {
        binding.textResetIcon.visibility = View.VISIBLE
        // idx is -1 when color is absent from ColorPalettes.colors, and that -1 is stored as
        // textStyleIndex.
        val idx = ColorPalettes.colors.indexOf(color)
        activity.smallWidgetBean.textStyleIndex = idx

        textResources.forEach { resource ->
            resource.textView.setTextColor(color)
        }
    }
}
