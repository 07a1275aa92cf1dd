package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 全局统一错误处理
 */
private open class UserInfoErrorHandler(context: CoroutineContext, showDialog : Boolean) : BaseErrorHandler<Unit>(context, true, showDialog) {
    override fun handleError(throwable: Throwable): Boolean {
        // Every error is sent to CrashReporter, then the handler returns true.
        CrashReporter.report(context, throwable)
        return true
    }
}
