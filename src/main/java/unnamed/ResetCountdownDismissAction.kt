/*
 * Ends the VIP countdown: shows a zero time, runs the caller's finish callback, then closes the
 * dialog.
 */
package unnamed

import android.app.Dialog
import com.jallenia.wallpaper.databinding.DialogVipBinding

/**
 * 重置倒计时、回调、关闭 Action
 */
class ResetCountdownDismissAction(
    private val binding: DialogVipBinding,
    private val onFinish: () -> Unit,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        // 倒计时结束后的逻辑
        binding.countDownText.text = "限时倒计时：00：00"
        // The callback runs before dismissal, so it runs while the dialog is still showing.
        onFinish.invoke()
        dialog.dismiss()
    }
}
