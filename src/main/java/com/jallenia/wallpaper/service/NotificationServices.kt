/*
 * Listens for posted status-bar notifications, filters them by package and forwards the title,
 * text and package to AppReceiverManager as a Message action. The filter reads two settings from
 * AppReceiverManagerCache for every notification, so changes to them apply from the next
 * notification on. ServiceState.running follows the service lifetime: it is set in onCreate and
 * cleared in onDestroy. A notification from this app that carries a boolean marker extra also
 * clears all notifications.
 */
package com.jallenia.wallpaper.service

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.annotation.RequiresApi
import com.jallenia.wallpaper.mananger.ActionType
import com.jallenia.wallpaper.mananger.AppReceiverManager
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache
import com.jallenia.wallpaper.mananger.defaultAppPackages
import unnamed.ServiceState

class NotificationServices : NotificationListenerService() {

    private val TAG: String = "tag"

    override fun onCreate() {
        ServiceState.running = true
        super.onCreate()
    }

    override fun onDestroy() {
        ServiceState.running = false
        super.onDestroy()
    }

    private fun handleNotification(sbn: StatusBarNotification? = null) {
        if (sbn == null) {
            return
        }
        val extras = sbn.notification.extras
        // Title and text are CharSequences (often spanned), so they are read as such.
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        val content = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        val pk = sbn.packageName

        // 指定通知
        val enableNotification = AppReceiverManagerCache.getEnableNotificationData()
        // There are three outcomes. With no enabled list and the change flag off, only packages in
        // defaultAppPackages pass. With a list, only packages in that list pass, so an empty list
        // blocks everything. With no list but the flag on, nothing passes. For example, list null,
        // flag off and pk among the defaults means it is shown; list [a] with pk b means it is
        // dropped.
        if ((enableNotification == null || !enableNotification.any { it.packageName == pk })) {
            if (enableNotification == null && !AppReceiverManagerCache.isEnableChangeNotification()) {
                // 默认通知
                if (!defaultAppPackages.any { it == pk }) {
                    // 默认通知包不匹配，不处理
                    return
                }
            } else {
                // 指定了通知，且不是指定的包
                return
            }
        }

        AppReceiverManager.instance.show(
            ActionType.Message,
            title,
            content,
            pk
        )
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onListenerConnected() {
        super.onListenerConnected()
        requestRebind(ComponentName(this, NotificationServices::class.java))
        handleNotification()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // Requesting a rebind on disconnect asks the system to connect this listener again rather
        // than leaving it unbound.
        requestRebind(ComponentName(this, NotificationServices::class.java))
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        handleNotification(sbn)
        // 清除所有通知
        if (sbn?.packageName == packageName &&
            sbn?.notification?.extras?.getBoolean("cssq.clear.notification") == true){
            // Runs only for a notification from this app whose extras hold the marker set to true;
            // that notification has already gone through handleNotification above.
            cancelAllNotifications()
        }

    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }


}
