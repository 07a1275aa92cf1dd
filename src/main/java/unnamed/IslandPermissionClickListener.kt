/*
 * Saves island settings on click only once overlay permission is in place, otherwise asks for it
 * and offers the system settings page on refusal.
 */
package unnamed

import android.view.View
import com.jallenia.base.base.BaseActivity
import kotlin.jvm.internal.Ref

/**
 * 检查悬浮窗权限并保存
 */
class IslandPermissionClickListener(
    private val saveFun: Ref.ObjectRef<() -> Unit>,
    private val activity: BaseActivity<*, *>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // With permission already held, the save runs at once and no dialog appears.
        if (PermissionHelper.canDrawOverlays()) {
            saveFun.element.invoke()
        } else {
            // Only when every requested permission is granted does the save run from this result
            // callback.
            PermissionHelper.showOverlayPermissionDialog(activity) { allGranted, _, _ ->
                if (allGranted) {
                    saveFun.element.invoke()
                } else {
                    // On refusal nothing is saved; agreeing opens the system overlay permission
                    // settings through SaveIslandSettingAction.
                    AppDialogs.showDeniedDialog(
                        activity,
                        "无悬浮窗权限",
                        "您已经拒绝了悬浮窗权限，当前设置将无法生效，是否跳转系统开启？",
                        onAgree = SaveIslandSettingAction(activity)
                    )
                }
            }
        }
    }
}
