/*
 * Fills an ActivityManager.MemoryInfo through the activity service and copies its totalMem and
 * availMem into a two-entry map.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

/**
 * The device's memory in bytes: MEMORY_TOTAL and MEMORY_AVAILABLE.
 */
object MemoryInfo {
    fun getMemoryInfo(context: Context): Map<String, Long> {
        // A fresh object that the service call below fills in place.
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return mapOf("MEMORY_TOTAL" to info.totalMem, "MEMORY_AVAILABLE" to info.availMem)
    }
}
