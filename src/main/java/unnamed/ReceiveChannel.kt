package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * The channel DelegatingChannel hands every call on to: sending, receiving through this package's
 * [ChannelResult] and [AsyncIterator], closing and cancelling.
 */
interface ReceiveChannel<E> {
    fun close(cause: Throwable?): Boolean

    val isClosedForSend: Boolean

    suspend fun send(element: E)

    suspend fun receiveCatching(): ChannelResult<E>

    operator fun iterator(): AsyncIterator<E>

    fun offer(element: E): ChannelResult<Unit>

    fun cancel(cause: CancellationException?)
}

/** A coroutine that is also the channel it works on. */
interface ActorScope<E> : CoroutineScope, ReceiveChannel<E>
