package unnamed

import kotlin.reflect.KDeclarationContainer as DeclarationContainer

interface ClassOwner : DeclarationContainer {
    /**
     * The Class that ReflectiveReference uses as owner when given this container.
     */
    val ownerClass: Class<*>
}
