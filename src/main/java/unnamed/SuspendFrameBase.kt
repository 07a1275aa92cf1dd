/*
 * An open subclass of SuspendFrame with no members of its own.
 */
package unnamed

internal open class SuspendFrameBase : SuspendFrame()
