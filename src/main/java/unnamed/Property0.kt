package unnamed

import kotlin.reflect.KProperty

/**
 * Represents a property without a receiver that has a [Property0.Getter].
 *
 * Provides a way to [get] the current value of the property and to obtain its [Getter].
 *
 * @param V the type of the property value.
 */
public interface Property0<out V> : KProperty<V>, () -> V {
    /**
     * Narrows the getter so it can be invoked with no receiver, like get().
     */
    override val getter: Getter<V>

    /**
     * Returns the current value of the property.
     */
    public fun get(): V

    /** Represents the getter declared in the property. */
    public interface Getter<out V> : KProperty.Getter<V>, () -> V
}
