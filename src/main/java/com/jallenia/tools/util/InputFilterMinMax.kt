/*
 * Checks the text as it would look after the edit, not the typed characters alone.
 */
package com.jallenia.tools.util

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入范围过滤：编辑后的整段文字须是 [min, max] 内的数，否则本次输入被拒绝。
 * 删除（source 为空）总是放行。
 */
class InputFilterMinMax(private val min: Float, private val max: Float) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (start == end) return null
        // Splices the new characters into the existing text. With min 0 and max 30, typing 5 after
        // 3 gives 35, which is rejected.
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // Text that does not parse is rejected, so a lone minus sign cannot be typed. Returning
        // null keeps the edit and returning empty drops it.
        val value = result.toFloatOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
