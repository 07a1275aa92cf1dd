package unnamed

interface NamedSource<T> : SourceElement, SourceMarker {
    /**
     * Extends SourceElement and SourceMarker with a read-only name.
     */
    val name: String
}
