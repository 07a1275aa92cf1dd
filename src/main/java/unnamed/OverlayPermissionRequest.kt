/*
 * A permission-chain step for the SYSTEM_ALERT_WINDOW overlay permission. request finishes at once
 * when the overlay is not requested or is already granted. It also finishes when the target SDK is
 * below M, after moving the permission into the normal permissions. Otherwise it hands the
 * permission to the explain-reason callback, trying the one with the before parameter first.
 * requestAgain then has the builder request the overlay permission with this task.
 */
package unnamed

import com.permissionx.guolindev.request.BaseTask
import com.permissionx.guolindev.request.PermissionBuilder
import android.Manifest
import android.os.Build
import android.provider.Settings

internal class OverlayPermissionRequest(permissionBuilder: PermissionBuilder) :
    BaseTask(permissionBuilder) {

    /**
     * Every branch calls finish exactly once or hands over to the reason callback, whose scope
     * requests the permission or finishes, so the permission chain always moves on.
     */
    override fun request() {
        if (pb.shouldRequestSystemAlertWindowPermission()) {

            if (pb.targetSdkVersion >= Build.VERSION_CODES.M) {
                //检测是否已有悬浮窗权限
                if (Settings.canDrawOverlays(pb.activity)) {
                    finish()
                } else if (pb.explainReasonCallbackWithBeforeParam != null) {
                    // Only this callback takes the extra boolean, and it is given true.
                    pb.explainReasonCallbackWithBeforeParam!!.onExplainReason(explainScope, mutableListOf(Manifest.permission.SYSTEM_ALERT_WINDOW), true)
                } else if (pb.explainReasonCallback != null) {
                    pb.explainReasonCallback!!.onExplainReason(explainScope, mutableListOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
                } else {
                    finish()
                }
            } else {
                //版本低于6.0的情况下不需要申请悬浮球权限
                pb.normalPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                pb.specialPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
                finish()
            }
        } else {
            //如果没有请求overlay，直接开始申请下一个
            finish()
        }
    }

    /**
     * The permissions list is not used; the builder requests the overlay permission now and passes
     * this task.
     */
    override fun requestAgain(permissions: List<String>) {
        //成功失败都开始申请下一个特殊权限
        pb.requestSystemAlertWindowPermissionNow(this)
    }
}
