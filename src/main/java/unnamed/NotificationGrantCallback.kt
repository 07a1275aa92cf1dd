/*
 * Asks for the query-all-packages permission, opens notification settings when granted, and closes
 * the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.ui.activity.NotificationSettingActivity

/**
 * 请求权限，授权后跳转通知栏设置，并关闭 Dialog
 */
class NotificationGrantCallback(
    private val activity: BaseActivity<*, *>,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        PermissionHelper.requestQueryAllPackages(activity) { allGranted, _, _ ->
            if (allGranted) {
                // The settings screen opens only when allGranted is true; a refusal does nothing
                // further here.
                activity.startActivity(Intent(activity, NotificationSettingActivity::class.java))
            }
        }
        // Dismiss follows the request call directly and does not wait for its allGranted result.
        dialog.dismiss()
    }
}
