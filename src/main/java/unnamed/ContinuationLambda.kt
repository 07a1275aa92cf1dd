package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import kotlin.coroutines.Continuation

internal abstract class ContinuationLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion), FunctionBase<Any?> {

    constructor(arity: Int) : this(arity, null)

    /**
     * With no completion this is a bare lambda, so it renders through Reflection.renderLambdaToString.
     */
    override fun toString()  : String = if (completion == null) {
        Reflection.renderLambdaToString(this)
    } else {
        super.toString()
    }
}
