/*
 * Error carrying a message together with the throwable that caused it.
 */
package unnamed

internal class WrappedError internal constructor(message: String, cause: Throwable) : Error(message, cause)
