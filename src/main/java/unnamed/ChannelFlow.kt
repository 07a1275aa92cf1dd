package unnamed

@JvmField
internal val NO_VALUE = Symbol("NO_VALUE")

public fun <T> Flow<T>.createChannelFlow(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): ChannelFlow<T> {
    // capacity 0 or -3 with SUSPEND overflow returns the flow itself
    if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
        return this as ChannelFlow<T>
    }
    // Any other capacity or overflow policy wraps the flow in a new operator.
    return ChannelFlowOperator(this, context, capacity, onBufferOverflow)
}
