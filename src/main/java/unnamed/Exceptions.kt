/*
 * Adds a suppressed exception through the platform implementations and skips self-suppression.
 */
package unnamed

import kotlin.internal.IMPLEMENTATIONS

internal fun Throwable.addSuppressedException(exception: Throwable) {
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}
