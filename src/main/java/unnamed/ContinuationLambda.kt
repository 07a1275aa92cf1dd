package unnamed

import kotlin.coroutines.Continuation

abstract class ContinuationLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.y2wI1CzS7q(completion), ArityFunction<Any?> {

    constructor(arity: Int) : this(arity, null)

    /**
     * With no completion this is a bare lambda, so it renders through LambdaRenderer.
     */
    override fun toString()  : String = if (completion == null) {
        LambdaRenderer.renderLambdaToString(this)
    } else {
        super.toString()
    }
}
