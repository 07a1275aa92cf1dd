package unnamed

import android.content.Context

/** The application context, as [AppContextHolder] holds it. */
object Utils {
    val app: Context get() = AppContextHolder.getContext()
}
