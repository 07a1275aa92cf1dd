package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.Locale

internal object DateUtils {
    internal fun formatDate(date: Date): String {
        // SimpleDateFormat is not thread-safe; creating one per call avoids sharing it.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }
}

private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** True when the date's day is before today. */
internal fun isBeforeToday(date: Date): Boolean = startOfDay(date) < startOfDay(Date())

/** Whole days from today to this date's day (0 for today). */
internal fun Date.daysBetween(): Long = TimeUnit.MILLISECONDS.toDays(startOfDay(this) - startOfDay(Date()) + TimeUnit.HOURS.toMillis(12))
