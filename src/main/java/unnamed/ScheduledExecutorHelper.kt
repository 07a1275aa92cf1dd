/*
 * Turns on remove-on-cancel for scheduled thread pools through a method looked up once by
 * reflection, and reports success as a Boolean.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * This stays null when the lookup fails, so every later call returns false.
 */
private val removeOnCancelMethod: Method? = try {
    ScheduledThreadPoolExecutor::class.java.getMethod(
        "setRemoveOnCancelPolicy",
        Boolean::class.java
    )
} catch (t: Throwable) {
    null
}

/**
 * Also returns false for other executor types or when the invocation throws.
 */
fun Executor.trySetRemoveOnCancelPolicy(): Boolean {
    try {
        val scheduledThreadPoolExecutor = this as? ScheduledThreadPoolExecutor ?: return false
        val setRemoveOnCancelMethod =
            removeOnCancelMethod ?: return false
        setRemoveOnCancelMethod.invoke(scheduledThreadPoolExecutor, true)
        return true
    } catch (e: Throwable) {
        return false
    }
}
