/*
 * Closes the soft keyboard of an activity through the platform's input method service.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具。
 */
object KeyboardUtil {

    fun hideKeyboard(activity: Activity) {
        // Without a focused view, the window token of the decor view is used instead.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
