@file:Suppress("DEPRECATION_ERROR") // JobSupport is marked as internal API

package unnamed

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

open class InheritedFlagNode(parent: Job) : JobSupport(true), BaseMarker {

    private val flagged: Boolean

    /**
     * attach runs before the flag is computed; the result is cached once and never recomputed.
     */
    init {
        initParentJob(parent)
        this.flagged = computeInheritedFlag()
    }

    fun isFlagged(): Boolean {
        return this.flagged
    }

    fun isTerminal(): Boolean {
        return true
    }

    override val handlesException: Boolean get() = isFlagged()

    override val onCancelComplete: Boolean get() = isTerminal()

    // Walks up the chain of linked parent nodes until one of them is flagged.
    private fun computeInheritedFlag(): Boolean {
        // This node itself is not checked; returns false when the first link is not a ChildHandleNode.
        var current = (this.parentHandle as? ChildHandleNode)?.job
        if (current == null) {
            return false
        }
        do {
            if (current!!.handlesException) {
                return true
            }
            current = (current.parentHandle as? ChildHandleNode)?.job
        } while (current != null)
        return false
    }
}
