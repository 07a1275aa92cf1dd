/*
 * Holds one shared Kotlin ReflectionFactory, created when the class initializes.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

final class SingletonHolder {
    static final ReflectionFactory FACTORY = new ReflectionFactory();
}
