package com.jallenia.wallpaper.ui.activity

import android.widget.TextView
import java.util.Calendar
import unnamed.DateUtils
import unnamed.daysBetween
import unnamed.isBeforeToday

/** Moves the date forward by whole years until it is no longer past, then shows it. */
internal object CountDownFormatter : (Long, TextView, TextView) -> Unit {
    override fun invoke(millis: Long, tvBetween: TextView, tvDate: TextView) {
        // The value -1 leaves both views unchanged.
        if (millis == -1L) return

        val cal = Calendar.getInstance().apply { timeInMillis = millis }
        while (isBeforeToday(cal.time)) {
            cal.add(Calendar.YEAR, 1)
        }
        // Both views show the rolled-forward date, not the original millis.
        tvBetween.text = cal.time.daysBetween().toString()
        tvDate.text = DateUtils.formatDate(cal.time)
    }
}
