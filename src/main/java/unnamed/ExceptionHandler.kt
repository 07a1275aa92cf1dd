/*
 * A coroutine context element, found by its companion Key, that receives an exception together
 * with its context and may throw reflective access errors.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

public interface ExceptionHandler : CoroutineContext.Element {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(
        context: CoroutineContext,
        exception: Throwable
    )

    public companion object Key : CoroutineContext.Key<ExceptionHandler>
}
