package unnamed

import kotlin.reflect.KAnnotatedElement as SourceElement
import kotlin.reflect.KClassifier as SourceMarker

interface NamedSource<T> : SourceElement, SourceMarker {
    /**
     * Extends SourceElement and SourceMarker with a read-only name.
     */
    val name: String
}
