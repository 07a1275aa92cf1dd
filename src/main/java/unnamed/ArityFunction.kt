package unnamed

import kotlin.Function as BaseFunction

public interface ArityFunction<out R> : BaseFunction<R> {

    /**
     * The number of parameters the implementing function takes.
     */
    public abstract val arity: Int
}
