/*
 * On click, opens notification settings directly if package query permission is held, otherwise
 * shows an explanation dialog first.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.ui.activity.NotificationSettingActivity

/**
 * 点击"通知栏设置"按钮 Action
 */
class NotificationPermissionClickListener(
    private val activity: BaseActivity<*, *>,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        // When the permission is already held, the screen opens and the dialog passed in stays
        // open.
        if (PermissionHelper.hasQueryAllPackagesPermission(activity)) {
            activity.startActivity(Intent(activity, NotificationSettingActivity::class.java))
        } else {
            // The callback carries this dialog so it is dismissed after the permission request is
            // made.
            AppDialogs.showQueryPackageDialog(
                activity, NotificationGrantCallback(activity, dialog)
            )
        }
    }
}
