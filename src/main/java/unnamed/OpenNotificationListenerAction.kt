/*
 * Opens the system settings screen where notification listener access is granted.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import com.jallenia.base.base.BaseActivity

/**
 * 打开通知监听设置页面 Action
 */
class OpenNotificationListenerAction(
    private val activity: BaseActivity<*, *>
) : () -> Unit {
    override fun invoke() {
        // Uses the standard settings action, so no target package is named.
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        activity.startActivity(intent)
    }
}
