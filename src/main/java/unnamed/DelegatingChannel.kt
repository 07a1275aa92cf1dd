/*
 * A coroutine that is also a ReceiveChannel and forwards its channel calls to a wrapped delegate.
 * Cancelling it cancels both the delegate and the coroutine with the same CancellationException.
 * Subclasses reach the delegate through the protected channel property.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.JobCancellationException
import java.util.concurrent.CancellationException

open class DelegatingChannel<E>(
    context: CoroutineContext,
    private val delegate: ReceiveChannel<E>,
    active: Boolean,
    autoClose: Boolean
) : AbstractCoroutine<Unit>(context, active, autoClose), ReceiveChannel<E> {
    override fun close(cause: Throwable?): Boolean {
        return delegate.close(cause)
    }

    override val isClosedForSend: Boolean
        get() = delegate.isClosedForSend
    protected val channel: ReceiveChannel<E> get() = delegate

    override suspend fun send(element: E) {
        delegate.send(element)
    }

    override suspend fun receiveCatching(): ChannelResult<E> {
        return delegate.receiveCatching()
    }

    override fun iterator(): AsyncIterator<E> {
        return delegate.iterator()
    }


    override fun offer(element: E): ChannelResult<Unit> {
        return delegate.offer(element)
    }

    /**
     * A call after cancellation returns at once, so a repeated cancel does nothing; a null cause
     * is replaced by a JobCancellationException that names this coroutine.
     */
    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this) as Throwable)
    }

    /**
     * The cause is converted once, so the delegate and the coroutine receive the same exception,
     * with the delegate cancelled first.
     */
    override fun cancelInternal(cause: Throwable) {
        val exception = cause.toCancellationException()
        delegate.cancel(exception)
        cancelCoroutine(exception)
    }
}
