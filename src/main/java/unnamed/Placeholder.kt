/*
 * An empty open class with no members, available for subclassing.
 */
package unnamed

open class Placeholder
