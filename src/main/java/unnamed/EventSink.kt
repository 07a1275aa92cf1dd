/*
 * Internal contract for a sink that accepts, peeks at and conditionally submits events.
 */
package unnamed

import kotlinx.coroutines.internal.Symbol

internal interface EventSink<T> {
    fun accept(event: T)
    fun peek(): Any?
    fun submit(event: T, op: kotlinx.coroutines.internal.LockFreeLinkedListNode.CondAddOp): Symbol
}
