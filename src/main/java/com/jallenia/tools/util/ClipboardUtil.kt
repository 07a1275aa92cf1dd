/*
 * Puts plain text on the clipboard under the label "text", replacing the current primary clip.
 */
package com.jallenia.tools.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** 把文字放进系统剪贴板。 */
fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}
