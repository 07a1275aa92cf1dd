/*
 * Appends one element: a given transform wins; null, CharSequence and Char are appended directly;
 * anything else goes through toString().
 */
package unnamed

internal object AppendHelper{
    fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
        when {
            transform != null -> append(transform(element))
            element == null || element is CharSequence -> append(element as CharSequence?)
            element is Char -> append(element)
            else -> append(element.toString())
        }
    }
}
