package unnamed

import android.os.Build

class InstallPackagesPermissionRequest(permissionBuilder: PermissionBuilder) :
	PermissionRequest(permissionBuilder) {

	override fun request() {
		// The install check applies only when both the device and the target SDK are at least API
		// 26.
		if (permissionBuilder.shouldRequestInstallPackages() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
			permissionBuilder.targetSdkVersion >= Build.VERSION_CODES.O) {
			if (permissionBuilder.activity.packageManager.canRequestPackageInstalls()) {
				finish()
			} else {
				finish()
			}
		} else {
			finish()
		}
	}

	override fun onDenied(permissions: MutableList<String>) {
		// On denial, this request is handed back to the builder's requestInstallPackages.
		permissionBuilder.requestInstallPackages(this)
	}
}
