package unnamed

import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.ensureActive
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T> FlowCollector<T>.emitAllImpl(
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    ensureActive()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            // A closed channel without a cause ends normally. A cause is rethrown.
            if (result.isClosed) {
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        // The cause is kept so the channel is handed to cancelConsumed with the failure reason.
        cause = e
        throw e
    } finally {
        if (consume) {
            channel.cancelConsumed(cause)
        }
    }
}

suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) {
    // Always passes the channel to cancelConsumed on exit, whether the loop ended normally or failed.
    emitAllImpl(channel, consume = true)
}
