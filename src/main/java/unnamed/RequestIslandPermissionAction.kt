/*
 * Requests Bluetooth permission for island hints and undoes the user's tick if it is refused.
 */
package unnamed

import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.databinding.DialogIslandManagerBinding
import com.didichuxing.doraemonkit.util.ToastUtils

/**
 * 请求蓝牙权限 Action，被拒绝时取消勾选
 */
class RequestIslandPermissionAction(
    private val activity: BaseActivity<*, *>,
    private val binding: DialogIslandManagerBinding
) : () -> Unit {
    override fun invoke() {
        // A full grant leaves the checkbox unchanged; only a refusal is acted on.
        PermissionHelper.requestBluetooth(activity) { allGranted, _, _ ->
            if (!allGranted) {
                ToastUtils.showShort("您已经拒绝无法开启")
                // Unchecking here means SaveIslandHintsAction later stores false for the Bluetooth
                // hint.
                binding.checkBox1.isChecked = false
            }
        }
    }
}
