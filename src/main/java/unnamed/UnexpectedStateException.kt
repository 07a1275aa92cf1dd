/*
 * Unchecked exception that can be thrown with or without a message.
 */
package unnamed

internal class UnexpectedStateException : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
}
