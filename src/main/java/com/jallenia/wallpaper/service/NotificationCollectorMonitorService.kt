/*
 * Keeps the NotificationServices listener running. When this service is created, it checks whether
 * that component is running in the current process; if not, it disables the component and enables
 * it again. The check runs only in onCreate, so it happens again each time the system recreates
 * this sticky service, not on each start command.
 */
package com.jallenia.wallpaper.service

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Process

/*
* 监测服务
* */
internal class NotificationCollectorMonitorService : Service() {
    private fun startIfNotRunning() {
        val componentName = ComponentName(this, NotificationServices::class.java)
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null list ends the check without restarting anything.
        val runningService = manager.getRunningServices(Int.MAX_VALUE) ?: return
        var running = false
        for (serviceInfo in runningService) {
            // Both the component and this process's pid must match, so a copy running in another
            // process counts as not running.
            if (serviceInfo.service == componentName &&
                serviceInfo.pid == Process.myPid()
            ) {
                running = true
            }
        }
        if (running) {
            return
        }
        restartComponent()
    }

    private fun restartComponent() {
        val componentName = ComponentName(this, NotificationServices::class.java)
        // Disable comes before enable so that the component ends up enabled; DONT_KILL_APP keeps
        // this process alive across both changes.
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        startIfNotRunning()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }
}
