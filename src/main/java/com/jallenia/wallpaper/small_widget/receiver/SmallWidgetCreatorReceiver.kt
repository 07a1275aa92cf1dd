/*
 * Logs every extra key and value of the incoming broadcast, and also logs the first element of
 * each int-array extra. It then hands the whole intent, which may be null, to
 * SmallWidgetManager.createSmallWidget. The logging only reads the extras; creating the widget is
 * left to the manager.
 */
package com.jallenia.wallpaper.small_widget.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import unnamed.SmallWidgetManager

class SmallWidgetCreatorReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val extras = intent?.extras
        extras?.keySet()?.iterator()?.let {
            while (it.hasNext()){
                val key = it.next()
                val value = extras.get(key)
                if (value is IntArray){
                    // An empty array logs no id here, and only the first element is ever read.
                    value.iterator().let{ it1 ->
                        if (it1.hasNext()){
                            val id = it1.nextInt()
                            Log.e("TAG", "ws===SmallWidgetCreatorReceiver onReceive id=$id" )
                        }
                    }
                }
                Log.e("TAG", "ws===SmallWidgetCreatorReceiver onReceive key=$key value=$value ", )
            }
        }

        val size = extras?.size()
        val action = intent?.action
        Log.e("TAG", "ws===SmallWidgetCreatorReceiver onReceive size=$size action=$action")
        SmallWidgetManager.createSmallWidget(context, intent)
    }
}
