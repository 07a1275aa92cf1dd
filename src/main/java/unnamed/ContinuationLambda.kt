package unnamed

import kotlin.jvm.internal.FunctionBase as ArityFunction
import kotlin.jvm.internal.Reflection as LambdaRenderer
import kotlin.coroutines.Continuation

internal abstract class ContinuationLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion), ArityFunction<Any?> {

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
