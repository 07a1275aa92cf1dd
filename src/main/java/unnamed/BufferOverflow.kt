package unnamed

/**
 * Buffer overflow strategies used when the buffer is full and the producer
 * needs to suspend or needs to drop an element.
 */
public enum class BufferOverflow {
    /** Suspend on buffer overflow. */
    SUSPEND,

    /** Drop **the oldest** value in the buffer on overflow, add the element to the
     *  buffer, and don't suspend. */
    DROP_OLDEST,

    /** Drop **the latest** value that is being added to the buffer along with the
     * new element on overflow leaving the buffer unchanged, and don't suspend. */
    DROP_LATEST
}
