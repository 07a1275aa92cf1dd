package unnamed

public object GlobalCoroutineScope : CoroutineScope {
    /**
     * This is a getter, so DefaultCoroutineContext is read again on every access.
     */
    override val coroutineContext: CoroutineContext
        get() = DefaultCoroutineContext
}
