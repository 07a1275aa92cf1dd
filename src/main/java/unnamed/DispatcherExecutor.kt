/*
 * Adapts a CoroutineDispatcher to Executor; assign dispatcher before execute or toString, or the
 * lateinit access throws.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor

internal class DispatcherExecutor : Executor {

    lateinit var dispatcher: CoroutineDispatcher

    override fun execute(runnable: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, runnable)
    }

    override fun toString() : String = dispatcher.toString()
}
