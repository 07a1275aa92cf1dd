/*
 * Builds and shows a single-choice list dialog and returns it so the caller can keep or dismiss
 * it.
 */
package com.jallenia.tools.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogUtils {

    /**
     * 单选列表对话框：点中一项即关闭，并把该项文字交给 [onSelected]。
     */
    @JvmStatic
    fun showLoanTypeDialog(context: Context, items: List<String>, title: String, onSelected: (String) -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(items.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // which is the tapped position, so it indexes the same list the dialog was built
                // from.
                onSelected(items[which])
            }
            .show()
}
