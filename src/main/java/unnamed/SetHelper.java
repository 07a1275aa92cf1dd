package unnamed;

import java.util.Set;

public final class SetHelper extends SetOperations {
    public static Set setOf(Object... elements) {
        return SetsImpl.setOf(elements);
    }

    public static Set plus(Set set, Iterable iterable) {
        return SetOperations.plus(set, iterable);
    }

    public static Set emptySet() {
        return SetsImpl.emptySet();
    }
}
