package unnamed

import android.icu.text.Transliterator

/**
 * Pinyin of Chinese text through the platform's ICU transliterator; other characters pass as they
 * are.
 */
object PinyinUtils {
    private val toLatin by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    fun ccs2Pinyin(text: String): String = toLatin.transliterate(text)
}
