/*
 * Turns a remaining-seconds count into minutes and seconds and writes it into the VIP dialog's
 * countdown text.
 */
package unnamed

import com.jallenia.wallpaper.databinding.DialogVipBinding

/**
 * 计算倒计时文本格式 Action
 */
class CountdownTextFormatter(
    private val binding: DialogVipBinding
) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        // Whole days and then whole hours are stripped, so only the position within the hour
        // shows; 125 gives minute 2, second 5.
        val remainder = seconds % (24 * 3600)
        val remainder2 = remainder % 3600
        val minute = remainder2 / 60
        val second = remainder2 % 60
        // Pads single digits, so 125 seconds displays as 02:05.
        val min = if (minute < 10) "0$minute" else "$minute"
        val ss = if (second < 10) "0$second" else "$second"
        binding.countDownText.text = "限时倒计时：${min}:$ss"
    }
}
