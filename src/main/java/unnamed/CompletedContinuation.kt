/*
 * Holds the final result of a cancellable continuation together with the handlers that must run if
 * it is cancelled.
 */
package unnamed

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuationImpl

private data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * Runs the cancel handler first, then the onCancellation callback, each only when set, and
     * passes both the same cause.
     */
    fun dispatchCancel(continuation: CancellableContinuationImpl<*>, cause: Throwable) {
        cancelHandler?.let { continuation.callCancelHandler(it, cause) }
        onCancellation?.let { continuation.callOnCancellation(it, cause) }
    }

    /** Returns `true` when a [cancelCause] is set. */
    fun hasCancelCause() = cancelCause != null
}
