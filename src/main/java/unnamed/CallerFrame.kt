package unnamed

/**
 * Represents a frame that knows its [callerFrame].
 */
public interface CallerFrame {
    /**
     * Returns a caller frame, or `null` if there is no one.
     */
     val callerFrame: CallerFrame?
}
