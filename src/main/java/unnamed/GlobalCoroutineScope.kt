package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext as DefaultCoroutineContext

public object GlobalCoroutineScope : CoroutineScope {
    /**
     * This is a getter, so DefaultCoroutineContext is read again on every access.
     */
    override val coroutineContext: CoroutineContext
        get() = DefaultCoroutineContext
}
