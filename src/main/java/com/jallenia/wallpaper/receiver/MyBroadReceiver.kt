/*
 * Hands the action string of each received broadcast to BroadcastDispatcher and does nothing else;
 * the companion object is empty.
 */
package com.jallenia.wallpaper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.BroadcastDispatcher

class MyBroadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        BroadcastDispatcher.dispatch(intent.action)
    }

    companion object
}
