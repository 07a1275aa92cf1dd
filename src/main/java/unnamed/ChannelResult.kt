package unnamed

/**
 * The result of a send, receive, or poll operation to a channel, which
 * encapsulates the successful result, failure, or closed channel, without throwing any exceptions.
 */
@JvmInline
value class ChannelResult<out T> constructor(
    /**
     * The value inside this result, if there is one.
     *
     * The value is guaranteed to be an instance of type [T].
     * However, the field is of type `Any?` because
     * putting a type parameter into a function return position prevents
     * value class unboxing optimization.
     */
    private val value: Any?
) {
    /**
     * Returns `true` if the channel is closed.
     */
    val isClosed: Boolean get() = value is Closed

    /**
     * Returns the exception that is associated with the closed channel
     * or `null` otherwise.
     */
    fun exceptionOrNull(): Throwable? = (value as? Closed)?.cause

    public companion object {

        /**
         * One shared instance backs every failed() result, since Failed holds no state.
         */
        private val failed = Failed()

        /**
         * Creates an instance of [ChannelResult] with successfully sent or received [value].
         */
        public fun <E> value(value: E): ChannelResult<E> = ChannelResult(value)

        /**
         * Creates an instance of [ChannelResult] representing a closed channel,
         * with an optional [cause] (or `null` if there is no cause, see [getOrThrow] for details).
         */
        public fun <E> closed(cause: Throwable?): ChannelResult<E> = ChannelResult(Closed(cause))

        /**
         * Creates an instance of [ChannelResult] representing a failed operation.
         */
        public fun <E> failed(): ChannelResult<E> = ChannelResult(failed)
    }

    /**
     * Returns the successfully sent or received value in this channel result.
     *
     * @throws IllegalStateException if this is a failed or closed channel result.
     * The closing cause of a closed result is thrown instead, if there is one.
     */
    fun getOrThrow(): T {
        // Closed extends Failed, so this branch covers both; only a closed result with a non-null
        // cause rethrows that cause, and everything else gets IllegalStateException.
        if (value is Failed) {
            if (value is Closed) {
                val cause = value.cause
                if (cause != null) throw cause
            }
            throw IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $value")
        }
        // The cast to T is unchecked; only the typed factories keep value an instance of T.
        return value as T
    }

    /** A marker for indicating a failed operation. */
    open class Failed {
        override fun toString(): String = "Failed"
    }

    /** A concrete instance of the [Failed] class describing a closed channel. */
    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        /**
         * Two closed results are equal exactly when their causes are equal.
         */
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    /**
     * Only Closed has its own text; a plain failed result prints as Value(Failed).
     */
    override fun toString() = if (value is Closed) value.toString() else "Value($value)"
}
