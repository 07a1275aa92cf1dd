package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object DateUtils {
    internal fun formatDate(date: Date): String {
        // SimpleDateFormat is not thread-safe; creating one per call avoids sharing it.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(date)
    }
}
