/*
 * Declares StateException, an IllegalStateException carrying only a message.
 */
package unnamed

 class StateException(message: String) : java.lang.IllegalStateException(message)
