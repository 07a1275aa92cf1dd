package unnamed

import kotlin.internal.IMPLEMENTATIONS as platformSupport

internal fun Throwable.addSuppressedException(exception: Throwable) {
    // Skips self-suppression, which Throwable.addSuppressed rejects with IllegalArgumentException.
    if (this !== exception) {
        platformSupport.addSuppressed(this, exception)
    }
}
