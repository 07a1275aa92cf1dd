package unnamed

/**
 * An item of a list indexed by initial letter (A–Z or #), as the app chooser shows it.
 */
class LetterPositionBean<T> {
    private var item: T? = null
    private var letter: String = "#"

    @Suppress("UNCHECKED_CAST")
    val data: T get() = item as T

    fun setData(data: T) {
        item = data
    }

    fun getLetter(): String = letter

    fun setLetter(letter: String) {
        this.letter = letter
    }
}
