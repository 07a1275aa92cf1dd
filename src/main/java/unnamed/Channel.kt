package unnamed

 /**
  * send suspends, while offer returns at once with an untyped result.
  */
 interface Channel<E> {
    suspend fun send(element: E)

    // non-suspending send; returns the outcome of the attempt
    fun offer(element: E): Any?

    fun close(cause: Throwable? = null): Boolean

    fun isClosed(): Boolean
}
