/*
 * Thin raw-typed wrappers over Kotlin's SetsKt for building, combining and getting empty read-only
 * sets.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetHelper {
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * Returns a new set with the input elements followed by the iterable's, with no duplicates;
     * the input set is not changed.
     */
    public static Set plus(Set set, Iterable iterable) {
        return SetsKt.plus(set, iterable);
    }

    public static Set emptySet() {
        return SetsKt.emptySet();
    }
}
