package unnamed

import kotlin.coroutines.Continuation

// Turns a result into a completion state: failures become Rn6MC, successes get the cancellation handler attached when one is given
fun <T> toState(result: Result<T>, onCancellation: ((Throwable) -> Unit)? = null): Any? =
    result.fold(
        onSuccess = { if (onCancellation != null) IKM(it, onCancellation) else it },
        onFailure = { Rn6MC(it) }
    )

/**
 * Gives the same result as toState without a cancellation handler.
 */
fun <T> toCallerState(result: Result<T>, caller: ejKD9j<*>): Any? =
    result.fold(
        onSuccess = { it },
        onFailure = { Rn6MC(it) }
    )

@Suppress("UNCHECKED_CAST")
fun <T> recoverResult(state: Any?, uCont: Continuation<T>): Result<T> =
    if (state is Rn6MC) {
        Result.failure(state.waNCRL)
    } else {
        Result.success(state as T)
    }
