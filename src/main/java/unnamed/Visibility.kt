/*
 * Names the four Kotlin visibility modifiers, from PUBLIC to PRIVATE.
 */
package unnamed

enum class Visibility { PUBLIC, PROTECTED, INTERNAL, PRIVATE }
