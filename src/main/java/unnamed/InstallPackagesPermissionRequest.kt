/*
 * Handles the install-packages step of a permission request chain: on Android O and above, with a
 * target SDK of at least O, it finishes when installs are already allowed or asks a set
 * explain-reason callback first, preferring the one with the before flag.
 */
package unnamed

import com.permissionx.guolindev.request.BaseTask
import com.permissionx.guolindev.request.PermissionBuilder
import android.Manifest
import android.os.Build

internal class InstallPackagesPermissionRequest(permissionBuilder: PermissionBuilder) :
	BaseTask(permissionBuilder) {

	override fun request() {
		if (pb.shouldRequestInstallPackagesPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
			pb.targetSdkVersion >= Build.VERSION_CODES.O) {
			if (pb.activity.packageManager.canRequestPackageInstalls()) {
				finish()
			} else if (pb.explainReasonCallbackWithBeforeParam != null) {
				pb.explainReasonCallbackWithBeforeParam!!.onExplainReason(explainScope, mutableListOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), true)
			} else if (pb.explainReasonCallback != null) {
				pb.explainReasonCallback!!.onExplainReason(explainScope, mutableListOf(Manifest.permission.REQUEST_INSTALL_PACKAGES))
			} else {
				finish()
			}
		} else {
			finish()
		}
	}

	override fun requestAgain(permissions: List<String>) {
		// Re-requests by handing this task to the builder, which performs the actual request.
		pb.requestInstallPackagePermissionNow(this)
	}
}
