/*
 * Hides the countdown view and shows the close button on the equity dialog, once the countdown no
 * longer applies.
 */
package unnamed

import com.jallenia.wallpaper.databinding.DialogEquityBinding

/**
 * 隐藏倒计时、显示关闭按钮的 Action
 */
class CountdownViewsUpdater(
    private val binding: DialogEquityBinding
) : () -> Unit {
    override fun invoke() {
        binding.tvCountDown.hide()
        binding.ivClose.show()
    }
}
