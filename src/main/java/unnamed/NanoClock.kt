package unnamed

internal object NanoClock : ClockSource() {
    /**
     * A monotonic source for measuring intervals, not wall-clock time.
     */
    override fun nanoTime(): Long = System.nanoTime()
}
