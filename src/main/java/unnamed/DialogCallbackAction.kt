/*
 * Defers calling the callback with the bound dialog until this action is invoked.
 */
package unnamed

import android.app.Dialog

internal class DialogCallbackAction(
    private val callback: (Dialog) -> Unit,
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() {
        callback(dialog)
    }
}
