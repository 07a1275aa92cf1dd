package unnamed

/**
 * Receives events of type T; peek returns an untyped value.
 */
interface EventSink<T> {
    fun accept(event: T)
    fun peek(): Any?
    fun submit(event: T, op: kotlinx.coroutines.internal.y2wI1CzS7q.y2wI1CzS7q_2): ResumeToken
}
