package unnamed

internal object CoroutineStarter{

    /**
     * Runs function on the caller's thread with completion's thread context installed only for
     * that call.
     */
    internal fun <R, T> startCoroutine(function: Function2<R, Continuation<T>, Any?>, receiver: R, completion: Continuation<T>) {
        val interceptedCompletion: Continuation<T> = completion.intercepted()
        val result: Any? = try {
            val context: CoroutineContext = completion.context
            val updateContext: Any? = context.updateThreadContext(null)
            try {
                function.invoke(receiver, interceptedCompletion)
            } finally {
                context.restoreThreadContext(updateContext)
            }
        } catch (exception: Throwable) {
            interceptedCompletion.resumeWith(Result.failure(exception))
            return
        }
        // COROUTINE_SUSPENDED means the function will resume the continuation itself later.
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            interceptedCompletion.resumeWith(Result.success(result as T))
        }
    }


    internal fun <T, R> startUndispatchedOrReturn(continuation: SuspendContinuation<in T>, receiver: R, function: Function2<R, Continuation<T>, Any?>): Any? {
        var result: Any? = null
        try {
            result = function.invoke(receiver, continuation)
        } catch (e: Throwable) {
            // Wrapping the exception sends it through tryResume like any other result.
            result = CompletionState(e)
        }
        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = continuation.tryResume(result)
            // UNDISPATCHED_MARKER is reported to the caller as suspended.
            if (state === SuspendMarkers.UNDISPATCHED_MARKER) {
                COROUTINE_SUSPENDED
            } else {
                // A failed result is rethrown to the caller here.
                if (state is CompletionState) throw state.cause
                SuspendMarkers.unwrap(state)
            }
        }
    }

}
