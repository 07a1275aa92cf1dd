package unnamed

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClassifier

interface NamedSource<T> : KAnnotatedElement, KClassifier {
    /**
     * Extends KAnnotatedElement and KClassifier with a read-only name.
     */
    val name: String
}
