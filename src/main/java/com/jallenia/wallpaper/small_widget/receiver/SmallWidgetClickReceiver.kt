/*
 * Handles widget-click broadcasts. When the action is ACTION_WIDGET_CLICK, it reads a package name
 * from the extras and opens that app's launch activity. If the name is missing or the package has
 * no launch intent, it shows a short toast instead.
 */
package com.jallenia.wallpaper.small_widget.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.didichuxing.doraemonkit.util.ToastUtils

class SmallWidgetClickReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored and show no toast.
        if (intent.action == "ACTION_WIDGET_CLICK") {
            val packageName = intent.getStringExtra("SMALL_WIDGET_CLICK_PACKAGE_NAME")
            Log.e("TAG", "ws===SmallWidgetClickReceiver packageName=$packageName")
            if (packageName != null) {
                // 根据包名跳转到应用，例如使用 Intent
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                launchIntent?.let {
                    context.startActivity(it)
                } ?: ToastUtils.showShort("应用不存在")
            } else {
                ToastUtils.showShort("应用不存在")
            }
        }
    }
}
