package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.jallenia.wallpaper.receiver.ChargeSoundReceiver

/**
 * Registers ChargeSoundReceiver at run time (battery level, charger, bluetooth and phone broadcasts); App does it
 * once per process.
 */
class ReceiverRegistry {
    fun registerReceiver(context: Context) {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(BatteryManager.ACTION_CHARGING)
            addAction(BatteryManager.ACTION_DISCHARGING)
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        }
        ContextCompat.registerReceiver(context.applicationContext, ChargeSoundReceiver(), filter, ContextCompat.RECEIVER_EXPORTED)
    }

    companion object {
        val instance: ReceiverRegistry by lazy { ReceiverRegistry() }
    }
}

/**
 * Hands a broadcast that reached the manifest's MyBroadReceiver (bluetooth and phone events also
 * arrive while the app is not running) to the same mapping ChargeSoundReceiver uses.
 */
object BroadcastDispatcher {
    fun dispatch(action: String?) {
        ChargeSoundReceiver().onReceive(AppContextHolder.getContext(), Intent(action))
    }
}
