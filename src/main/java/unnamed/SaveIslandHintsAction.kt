/*
 * Copies the four island hint checkboxes into the cache, then runs the caller's callback and
 * closes the dialog.
 */
package unnamed

import android.app.Dialog
import com.jallenia.wallpaper.databinding.DialogIslandManagerBinding
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache

/**
 * 保存灵动岛设置、关闭 Action
 */
class SaveIslandHintsAction(
    private val binding: DialogIslandManagerBinding,
    private val callback: (Dialog) -> Unit,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        // The message hint (checkBox4) has its own save method; the other three use saveBoolean
        // with string keys.
        AppReceiverManagerCache.saveIsOpenIslandMessageHint(binding.checkBox4.isChecked)
        val keyIsOpenIslandChargeHint = binding.checkBox2.isChecked
        // checkBox2 maps to charge, checkBox3 to custom and checkBox1 to Bluetooth; code reading
        // these flags must use the same key strings.
        AppReceiverManagerCache.saveBoolean(
            "keyIsOpenIslandChargeHint",
            keyIsOpenIslandChargeHint
        )
        val keyIsOpenIslandCustomHint = binding.checkBox3.isChecked
        AppReceiverManagerCache.saveBoolean(
            "keyIsOpenIslandCustomHint",
            keyIsOpenIslandCustomHint
        )
        val keyIsOpenIslandBlueHint = binding.checkBox1.isChecked
        AppReceiverManagerCache.saveBoolean(
            "keyIsOpenIslandBlueHint",
            keyIsOpenIslandBlueHint
        )
        // The callback gets the dialog before dismissal, after all four values are saved.
        callback.invoke(dialog)
        dialog.dismiss()
    }
}
