/*
 * Wraps a known value as an always-initialized, serializable Lazy.
 */
package unnamed

import java.io.Serializable

class ValueHolder<T>(override val value: T) : Lazy<T>, Serializable {
    override fun toString(): String = value.toString()

    override fun isInitialized(): Boolean = true
}
