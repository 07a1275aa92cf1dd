package unnamed

import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope

/**
 * A lazily started coroutine: its block is created up front and only runs once [onStart] is invoked.
 */
internal class BlockCoroutine(
	context: CoroutineContext,
	function: suspend CoroutineScope.() -> Unit
) : UserInfoErrorHandler(context, false) {
	/**
	 * The block is created without interception and is not run yet. This coroutine serves as both
	 * its receiver and its completion.
	 */
	private val block: Continuation<Unit> = function.createCoroutineUnintercepted(this, this)

	override fun onStart() {
		// The block starts only here, through the cancellable start path.
		block.startCoroutineCancellable(this)
	}
}
