/*
 * Wraps a Flow in a ChannelFlow with a given context, capacity and overflow policy, or reuses the
 * flow when it is already a channel flow.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.internal.Symbol

@JvmField
internal val NO_VALUE = Symbol("NO_VALUE")

public fun <T> Flow<T>.createChannelFlow(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): ChannelFlow<T> {
    // A channel flow with capacity 0 or -3 and SUSPEND overflow is returned itself
    if (this is ChannelFlow<*> && (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
        return this as ChannelFlow<T>
    }
    // Any other flow, capacity or overflow policy gets a new operator wrapping this flow; the
    // context is applied only on this path, not when the flow is returned itself.
    return ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
}
