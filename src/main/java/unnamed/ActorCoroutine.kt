/*
 * Runs an actor coroutine over a channel: normal completion cancels the channel, and cancellation
 * closes it with the cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

private class ActorCoroutine<E>(
    context: CoroutineContext, channel: ReceiveChannel<E>
) : DelegatingChannel<E>(context, channel, true, true), ActorScope<E> {

    override val isActive: Boolean get() {
        return super.isActive
    }
    override fun onCompleted(value: Unit) {
        channel.cancel(null)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // The cause goes to the context's exception handler only when the channel was already
        // closed and the cancellation was not handled elsewhere.
        if (!channel.close(cause)) {
            if (!handled) handleCoroutineException(context, cause)
        }
    }
}
