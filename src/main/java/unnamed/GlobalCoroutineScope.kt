package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public object GlobalCoroutineScope : CoroutineScope {
    /**
     * This is a getter, so EmptyCoroutineContext is read again on every access.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
