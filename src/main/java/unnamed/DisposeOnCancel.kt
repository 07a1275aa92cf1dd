/*
 * Cancel handler that disposes the wrapped handle when invoked, ignoring the cancellation cause.
 */
package unnamed

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.DisposableHandle

internal class DisposeOnCancel(
	private val handle: DisposableHandle
) : CancelHandler() {
	override fun invoke(cause: Throwable?) { handle.dispose() }
	override fun toString(): String = "DisposeOnCancel[$handle]"
}
