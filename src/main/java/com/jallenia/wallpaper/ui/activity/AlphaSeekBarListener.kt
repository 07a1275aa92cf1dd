/*
 * Keeps the widget's opacity in step with a seek bar: every progress change refreshes the
 * percentage label, sets the preview view's alpha and stores the same value in the activity's
 * smallWidgetBean.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import android.widget.SeekBar
import com.jallenia.wallpaper.databinding.ActivitySmallWidgetSettingBinding

class AlphaSeekBarListener(
    private val binding: ActivitySmallWidgetSettingBinding,
    private val view: View,
    private val activity: SmallWidgetSettingActivity,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        bar: SeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
        binding.alphaProgressText.text = "$progress%"
        // Progress is read as a percentage, so 50 becomes 0.5f.
        val alpha = progress * 1.0f / 100
        view.alpha = alpha
        activity.smallWidgetBean.apply { this.alpha = alpha }
    }

    override fun onStartTrackingTouch(bar: SeekBar?) = Unit

    override fun onStopTrackingTouch(bar: SeekBar?) = Unit
}
