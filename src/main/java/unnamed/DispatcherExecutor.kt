package unnamed

import java.util.concurrent.Executor

internal class DispatcherExecutor : Executor {

    /**
     * Must be assigned before execute or toString, else UninitializedPropertyAccessException.
     */
    lateinit var dispatcher: Dispatcher

    override fun execute(runnable: Runnable) {
        dispatcher.dispatch(DispatchContexts.Default, runnable)
    }

    override fun toString() : String = dispatcher.toString()
}
