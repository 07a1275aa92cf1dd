/*
 * Click handler that closes the dialog it was built with.
 */
package unnamed

import android.app.Dialog
import android.view.View

/**
 * 关闭 Dialog
 */
class DismissDialogClickListener(
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
