/*
 * Forwards each image path unchanged to the wrapped callback.
 */
package com.jallenia.wallpaper.ui.activity

internal class StringCallbackAdapter(
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(imagePath: String) {
        callback(imagePath)
    }
}
