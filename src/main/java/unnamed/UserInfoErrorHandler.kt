package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/**
 * 全局统一错误处理
 */
@OptIn(InternalCoroutinesApi::class)
internal open class UserInfoErrorHandler(context: CoroutineContext, showDialog : Boolean) : AbstractCoroutine<Unit>(context, true, showDialog) {
    override fun handleJobException(throwable: Throwable): Boolean {
        // Every error is sent to the context's exception handler, then the handler returns true.
        handleCoroutineException(context, throwable)
        return true
    }
}
