/*
 * Runs as one no-argument action that first dismisses the dialog, then runs the wrapped action.
 */
package unnamed

import android.app.Dialog

internal class DismissThenRunAction(
    private val dialog: Dialog,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        action()
    }
}
