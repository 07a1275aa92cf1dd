package unnamed

object DefaultTextProvider {
    /** The text shown where a screen has none of its own yet. */
    fun provide(): String = ""
}
