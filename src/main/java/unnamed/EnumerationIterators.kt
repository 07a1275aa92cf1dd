package unnamed

import java.util.Enumeration

/**
 * Convert an instance of an enumeration to an [Iterator] instance.
 */
public fun <T> enumerationToIterator(enumeration: Enumeration<T>): Iterator<T> = object : Iterator<T> {

    override fun hasNext(): Boolean = enumeration.hasMoreElements()

    // When the enumeration is exhausted this throws, as nextElement does.
    override fun next(): T = enumeration.nextElement()

}
