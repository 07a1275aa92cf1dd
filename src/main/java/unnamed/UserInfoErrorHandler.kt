/*
 * Runs as a coroutine whose job failures go to handleCoroutineException with this coroutine's
 * context, and it then reports each failure as handled.
 */
package unnamed

import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.AbstractCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * 全局统一错误处理
 */
internal open class UserInfoErrorHandler(context: CoroutineContext, showDialog : Boolean) : AbstractCoroutine<Unit>(context, true, showDialog) {
    override fun handleJobException(throwable: Throwable): Boolean {
        handleCoroutineException(context, throwable)
        return true
    }
}
