/*
 * Groups stateless checks and requests for Android runtime and special permissions, plus shortcuts
 * into system settings screens. Each request method builds a PermissionX request on a
 * FragmentActivity. When a permission can only be granted from settings, the forward-to-settings
 * callback shows an AppDialogs denial dialog whose confirm action opens a settings screen. The
 * final result goes to the optional RequestCallback. Checks read state from Settings,
 * ContextCompat or PermissionX and return Booleans, while the settings helpers start activities on
 * the given context.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

object PermissionHelper {
    /**
     * Reads the overlay grant through the context returned by AppContextHolder.getContext(), so no
     * Activity is needed.
     */
    fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(AppContextHolder.getContext())
    }

    fun isNotificationListenerEnabled(activity: Activity): Boolean {
        val packageName: String = activity.packageName
        // The secure setting holds enabled listener components as flattened names separated by
        // colons, such as "a.b/.Svc:c.d/.Other", which splits into two names; a null value means
        // none is set, so the method falls through to false.
        val flat: String? = Settings.Secure.getString(activity.contentResolver, "enabled_notification_listeners")
        if (flat != null) {
            val names = flat.split(":")
            for (i in names.indices) {
                // Entries that do not parse give null and are skipped; a match compares only the
                // package, so any listener component of this app counts.
                val cn: ComponentName? = ComponentName.unflattenFromString(names[i])
                if (cn != null) {
                    if (TextUtils.equals(packageName, cn.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun hasPhoneStatePermission(activity: FragmentActivity): Boolean {
        return PermissionX.isGranted(activity, Manifest.permission.READ_PHONE_STATE)
    }

    fun requestStoragePermission(activity: FragmentActivity, listener: RequestCallback?) {
        val permissions = arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The tips dialog is shown before the request and dismissed on both the
        // forward-to-settings path and the final-result path.
        val dialog = AppDialogs.showPermissionTipsDialog(activity, "存储权限", "为你提供图片小组件功能服务")
        PermissionX.init(activity).permissions(permissions).onForwardToSettings({ _, _ ->
            dialog.dismiss()
            AppDialogs.showDeniedDialog(activity) { openAppDetails(activity) }
        }).request({ isAllGranted, grantedList, deniedList ->
            dialog.dismiss()
            // With a null listener the result is dropped after the tips dialog closes.
            listener?.onResult(isAllGranted, grantedList, deniedList)
        })
    }

    fun showOverlayPermissionDialog(activity: FragmentActivity, listener: RequestCallback?) {
        AppDialogs.showDeniedDialog(
            activity,
            "无悬浮窗权限",
            "您没有开启悬浮窗权限，当前设置将无法生效，是否跳转系统开启？"
        ) { openOverlaySettings(activity) }
    }

    fun openOverlaySettings(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // The package URI points the overlay settings screen at this app.
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }

    fun openAppDetails(context: Context) {
        val intent = Intent()
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    fun openNotificationSettings(context: Context, packageName: String) {
        try {
            val localIntent = Intent()
            // Below Android O the app notification settings action with the package extra is used;
            // from O on, the app details screen for the given package is opened instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                localIntent.data = Uri.fromParts("package", packageName, null)
            }
            // The activity is started only when some activity resolves the intent; any exception
            // while building or starting it is caught and printed.
            if (localIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(localIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hasQueryAllPackagesPermission(context: Context): Boolean {
        // QUERY_ALL_PACKAGES is checked only from Android R, where package visibility became
        // restricted; older versions report true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                context, Manifest.permission.QUERY_ALL_PACKAGES
            )
        }
        return true
    }

    fun requestQueryAllPackages(activity: FragmentActivity, listener: RequestCallback?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val permissions = arrayListOf(Manifest.permission.QUERY_ALL_PACKAGES)
            PermissionX.init(activity).permissions(permissions).onForwardToSettings({ scope, deniedList ->
                AppDialogs.showDeniedDialog(activity) { openAppDetails(activity) }
            }).request(listener)
        } else {
            // Below R the listener gets an all-granted result with empty granted and denied lists,
            // and no request is made.
            listener?.onResult(true, ArrayList(), ArrayList())
        }
    }

    fun requestPhoneState(activity: FragmentActivity, listener: RequestCallback?) {
        val permissions = arrayListOf(Manifest.permission.READ_PHONE_STATE)
        PermissionX.init(activity).permissions(permissions).onForwardToSettings({ scope, deniedList ->
            AppDialogs.showDeniedDialog(activity) {
                // The app details intent is built inline for this activity's package and carries
                // the new-task flag.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }).request(listener)
    }

    /**
     * 判断是否开启了蓝牙权限
     */
    fun hasBluetoothPermission(context: Context): Boolean {
        return PermissionX.isGranted(context, Manifest.permission.BLUETOOTH)
    }

    /**
     * 请求蓝牙权限(BLUETOOTH, BLUETOOTH_ADMIN)
     */
    fun requestBluetooth(activity: FragmentActivity, listener: RequestCallback?) {
        // Both permissions go into one request, so the listener receives a single combined result.
        val permissions = arrayListOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        PermissionX.init(activity).permissions(permissions).onForwardToSettings({ scope, deniedList ->
            AppDialogs.showDeniedDialog(activity) { openAppDetails(activity) }
        }).request(listener)
    }
}
