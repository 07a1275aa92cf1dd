package unnamed

import kotlinx.coroutines.scheduling.SchedulerTimeSource as ClockSource

internal object NanoClock : ClockSource() {
    /**
     * A monotonic source for measuring intervals, not wall-clock time.
     */
    override fun nanoTime(): Long = System.nanoTime()
}
