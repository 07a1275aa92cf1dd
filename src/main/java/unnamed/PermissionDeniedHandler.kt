/*
 * Builds an app-details settings intent from the activity's package name and starts it from that
 * activity right after the toast.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 存储权限被拒时：提示后打开本应用的系统设置页。
 */
object PermissionDeniedHandler {

    fun action(activity: Activity) {
        showToast("请在设置中开启存储权限")
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
