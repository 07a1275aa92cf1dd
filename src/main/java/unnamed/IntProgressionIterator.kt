package unnamed

import java.util.NoSuchElementException
import kotlin.internal.getProgressionLastElement

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
internal class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val finalElement: Int = getProgressionLastElement(first, last, step)
    /**
     * The progression is empty when the step points away from last. next is then parked at last,
     * so nextInt throws.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Stops on the last element the step reaches, e.g. 1, 3, 5 for 1 to 6 step 2, and never adds
        // past it, so last = Int.MAX_VALUE does not overflow.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
