/*
 * Sends the user to the system overlay permission screen.
 */
package unnamed

import com.jallenia.base.base.BaseActivity

/**
 * 跳转系统悬浮窗权限设置 Action
 */
class SaveIslandSettingAction(
    private val activity: BaseActivity<*, *>
) : () -> Unit {
    override fun invoke() {
        PermissionHelper.openOverlaySettings(activity)
    }
}
