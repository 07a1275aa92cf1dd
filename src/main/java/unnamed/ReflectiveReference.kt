/*
 * Builds FunctionReference instances with no bound receiver, except in the third constructor,
 * which takes an explicit receiver.
 */
package unnamed

import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.CallableReference

open class ReflectiveReference : kotlin.jvm.internal.FunctionReference {
    /**
     * The container must be a ClassOwner, or the cast throws; flags are 0 for a NamedSource
     * container and 1 otherwise.
     */
    constructor(arity: Int, container: KDeclarationContainer,
                name: String,
                signature: String) : super(arity, CallableReference.NO_RECEIVER, (container as ClassOwner).ownerClass, name, signature, if(container is NamedSource<*>) 0 else 1)
    constructor(arity: Int, owner: Class<*>, name: String, signature: String,
                flags: Int) : super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags)

    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
    ) : super(arity, receiver, owner, name, signature, flags)
}
