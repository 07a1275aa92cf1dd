/*
 * Receives system broadcasts and turns each handled action into a show call on the shared
 * AppReceiverManager instance. The battery-level broadcast is the exception: it only updates a
 * shared percentage in ColorPalettes. The receiver keeps no state of its own, so every call is
 * independent. Unhandled actions, and a null intent or action, match no branch and have no effect.
 */
package com.jallenia.wallpaper.receiver

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.telephony.TelephonyManager
import com.jallenia.wallpaper.mananger.ActionType
import com.jallenia.wallpaper.mananger.AppReceiverManager
import unnamed.AppLog
import unnamed.ColorPalettes

/**
 * Maps each handled system broadcast to one ActionType for AppReceiverManager, and keeps the
 * battery level for the panel widgets; the context is never used.
 */
class ChargeSoundReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Logs every action, including the ones that the when below ignores.
        AppLog.log("dev", "系统广播：${intent?.action}")
        when (intent?.action) {
            // 电量（粘性广播，注册时即送达）：面板小组件绘制的电量百分比
            Intent.ACTION_BATTERY_CHANGED -> {
                // The level is scaled to 0–100 with integer division; for example, level 3 of
                // scale 5 gives 300 / 5 = 60, and a missing level reads as 0.
                ColorPalettes.batteryPercent = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 /
                    intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            }

            Intent.ACTION_POWER_CONNECTED -> {
                AppReceiverManager.instance.show(ActionType.Charge)
            }

            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                AppReceiverManager.instance.show(ActionType.Blue)
            }

            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                AppReceiverManager.instance.show(ActionType.BlueDisConnect)
            }

            BatteryManager.ACTION_CHARGING -> {
                AppReceiverManager.instance.show(ActionType.Charging)
            }

            BatteryManager.ACTION_DISCHARGING -> {
                AppReceiverManager.instance.show(ActionType.ChargeDisConnect)
            }

            TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                AppReceiverManager.instance.show(ActionType.Phone)
            }
        }
    }
}
