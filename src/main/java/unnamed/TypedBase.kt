/*
 * Declares an empty abstract generic base that carries only its type parameter.
 */
package unnamed

abstract class TypedBase<T>
