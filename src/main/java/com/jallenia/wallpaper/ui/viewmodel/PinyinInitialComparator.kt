/*
 * Orders letter-indexed beans by their letter string; both arguments are cast, so any other object
 * throws ClassCastException.
 */
package com.jallenia.wallpaper.ui.viewmodel

import java.util.Comparator
import unnamed.LetterPositionBean

class PinyinInitialComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val s1 = (o1 as LetterPositionBean<T>).getLetter()
        val s2 = (o2 as LetterPositionBean<T>).getLetter()
        return compareValues(s1, s2)
    }
}
