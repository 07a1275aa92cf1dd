/*
 * Declares a coroutine iterator whose hasNext may suspend while next returns directly.
 */
package unnamed

interface AsyncIterator<E> {

    operator fun next(): E

    suspend operator fun hasNext(): Boolean
}
