package unnamed

import java.util.NoSuchElementException
import kotlin.internal.getProgressionLastElement

/**
 * An iterator over a progression of values of type `Long`.
 * @property step the number by which the value is incremented on each step.
 */
internal class LongProgressionIterator(first: Long, last: Long, private val step: Long) : LongIterator() {
    private val finalElement: Long = getProgressionLastElement(first, last, step)
    /**
     * The progression is empty when the step points away from last. next is then parked at last,
     * so nextLong throws.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Long = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Stops on the last element the step reaches, e.g. 1, 3, 5 for 1 to 6 step 2, and never adds
        // past it, so last = Long.MAX_VALUE does not overflow.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
