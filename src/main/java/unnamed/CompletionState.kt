/*
 * Pairs a failure cause with a handled flag that can be claimed once across threads through an
 * atomic field updater.
 */
package unnamed

import kotlinx.coroutines.classSimpleName
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class CompletionState(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    val isHandled: Boolean get() = _handled != 0

    /**
     * This is an atomic 0-to-1 swap, so only the first caller gets true; a state built with
     * handled = true always returns false.
     */
    fun tryHandle(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "$classSimpleName[$cause]"

    companion object {
        private val handledUpdater: AtomicIntegerFieldUpdater<CompletionState> =
            AtomicIntegerFieldUpdater.newUpdater(CompletionState::class.java, "_handled")
    }
}
