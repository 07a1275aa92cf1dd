package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

// Turns a result into a completion state: failures become CompletionState, successes get the cancellation handler attached when one is given
fun <T> toState(result: Result<T>, onCancellation: ((Throwable) -> Unit)? = null): Any? =
    result.fold(
        onSuccess = { if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it },
        onFailure = { CompletionState(it) }
    )

/**
 * Gives the same result as toState without a cancellation handler.
 */
fun <T> toCallerState(result: Result<T>, caller: CancellableContinuation<*>): Any? =
    result.fold(
        onSuccess = { it },
        onFailure = { CompletionState(it) }
    )

@Suppress("UNCHECKED_CAST")
fun <T> recoverResult(state: Any?, uCont: Continuation<T>): Result<T> =
    if (state is CompletionState) {
        Result.failure(state.cause)
    } else {
        Result.success(state as T)
    }
