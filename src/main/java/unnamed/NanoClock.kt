/*
 * Supplies the coroutine scheduler with time from System.nanoTime.
 */
package unnamed

import kotlinx.coroutines.scheduling.SchedulerTimeSource

internal object NanoClock : SchedulerTimeSource() {
    override fun nanoTime(): Long = System.nanoTime()
}
