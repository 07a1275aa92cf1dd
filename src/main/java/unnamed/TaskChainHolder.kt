package unnamed

/**
 * Holds a RequestBuilder and a ChainedTask; no member exposes either.
 */
class TaskChainHolder(private val pb: RequestBuilder, private val chainTask: ChainedTask )
