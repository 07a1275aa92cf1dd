/*
 * Adds every element to a collection and reports whether it changed.
 */
package unnamed

internal open class MutableCollectionHelpers : CollectionHelpers() {
	companion object {
		@JvmStatic
		fun <T>  addAll(collection: MutableCollection<in T>, elements: Iterable<T> ): Boolean {
			// Collections use bulk addAll; other iterables are added item by item.
			if (elements is Collection<T>) return collection.addAll(elements)
			var result = false
			for (item in elements) {
				if (collection.add(item)) result = true
			}
			return result
		}
	}
}
