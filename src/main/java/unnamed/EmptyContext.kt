package unnamed

import kotlin.coroutines.CoroutineContext

// Context element that serves as its own key.
internal object EmptyContext : CoroutineContext.Element, CoroutineContext.Key<EmptyContext> {
    /**
     * Returning itself means a lookup by EmptyContext finds this single instance.
     */
    override val key: CoroutineContext.Key<*>
        get() = EmptyContext
}
