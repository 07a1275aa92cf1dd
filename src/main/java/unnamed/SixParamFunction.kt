/*
 * Marker function type with six contravariant parameters and a covariant result type.
 */
package unnamed


interface SixParamFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R>
