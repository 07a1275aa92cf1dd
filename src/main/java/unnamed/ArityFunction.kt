/*
 * A Function that also exposes an integer arity.
 */
package unnamed


public interface ArityFunction<out R> : Function<R> {

    public abstract val arity: Int
}
