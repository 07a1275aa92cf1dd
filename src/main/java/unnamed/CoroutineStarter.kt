/*
 * Starts a suspend function with a receiver in two ways. startCoroutine runs it on the calling
 * thread with the completion's thread context installed, then resumes the intercepted completion
 * with a result or exception unless it suspended. startUndispatchedOrReturn runs it directly
 * against a ScopeCoroutine and returns COROUTINE_SUSPENDED or the unboxed final state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal object CoroutineStarter{

    internal fun <R, T> startCoroutine(function: Function2<R, Continuation<T>, Any?>, receiver: R, completion: Continuation<T>) {
        val interceptedCompletion: Continuation<T> = completion.intercepted()
        val result: Any? = try {
            val context: CoroutineContext = completion.context
            val updateContext: Any? = updateThreadContext(context, null)
            try {
                function.invoke(receiver, interceptedCompletion)
            } finally {
                // Restoring in finally brings the caller's thread context back even when the
                // function throws.
                restoreThreadContext(context, updateContext)
            }
        } catch (exception: Throwable) {
            interceptedCompletion.resumeWith(Result.failure(exception))
            return
        }
        // A suspended function resumes the completion itself later, so only a direct result is
        // delivered here.
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            interceptedCompletion.resumeWith(Result.success(result as T))
        }
    }


    internal fun <T, R> startUndispatchedOrReturn(continuation: ScopeCoroutine<in T>, receiver: R, function: Function2<R, Continuation<T>, Any?>): Any? {
        var result: Any? = null
        try {
            result = function.invoke(receiver, continuation)
        } catch (e: Throwable) {
            // Wrapping the exception lets makeCompletingOnce treat a throw like any other final
            // state.
            result = CompletionState(e)
        }
        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = continuation.makeCompletingOnce(result)
            // COMPLETING_WAITING_CHILDREN is reported to the caller as suspended.
            if (state === COMPLETING_WAITING_CHILDREN) {
                COROUTINE_SUSPENDED
            } else {
                // A failed state leaves as its thrown cause rather than as a returned value.
                if (state is CompletionState) throw state.cause
                state.unboxState()
            }
        }
    }

}
