/*
 * Shows a millisecond timestamp as a formatted date in the TextView, then forwards the same raw
 * millis to the callback.
 */
package com.jallenia.wallpaper.ui.activity

import android.widget.TextView
import java.util.Calendar
import unnamed.DateUtils

internal class TimeTextBinder(
    private val textView: TextView,
    private val callback: (Long) -> Unit
) : (Long) -> Unit {
    override fun invoke(ts: Long) {
        textView.text = DateUtils.formatDate(Calendar.getInstance().apply { timeInMillis = ts }
            .time)
        callback(ts)
    }
}
