/*
 * Writes the remaining seconds into the equity dialog's countdown view as a bare number.
 */
package unnamed

import com.jallenia.wallpaper.databinding.DialogEquityBinding

/**
 * 设置倒计时文本 Action
 */
class LongToTextSetter(
    private val binding: DialogEquityBinding
) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        // No padding or unit is added, so 7 shows as "7".
        binding.tvCountDown.text = "$seconds"
    }
}
