/*
 * Two list helpers: an ArrayList built from varargs, and the first element or null for a null or
 * empty list.
 */
package unnamed

object ListUtil {
    fun <T> asArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)

    fun <T> getFirstObjectOrNull(list: List<T>?): T? = list?.firstOrNull()
}
