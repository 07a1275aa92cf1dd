/*
 * Exposes the JVM class that stands behind a Kotlin declaration container.
 */
package unnamed

import kotlin.reflect.KDeclarationContainer

interface ClassOwner : KDeclarationContainer {
    val ownerClass: Class<*>
}
