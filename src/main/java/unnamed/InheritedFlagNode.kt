package unnamed

open class InheritedFlagNode(parent: NodeParent) : FlagNode(true), BaseMarker {

    private val flagged: Boolean

    /**
     * attach runs before the flag is computed; the result is cached once and never recomputed.
     */
    init {
        attach(parent)
        this.flagged = computeInheritedFlag()
    }

    @Override
    override fun isFlagged(): Boolean {
        return this.flagged
    }

    @Override
    override fun isTerminal(): Boolean {
        return true
    }

    // Walks up the chain of linked parent nodes until one of them is flagged.
    private fun computeInheritedFlag(): Boolean {
        // This node itself is not checked; returns false when the first link is not a NodeLink.
        var current = (this.link as? NodeLink)?.node
        if (current == null) {
            return false
        }
        do {
            if (current!!.isFlagged()) {
                return true
            }
            current = (current.link as? NodeLink)?.node
        } while (current != null)
        return false
    }
}
