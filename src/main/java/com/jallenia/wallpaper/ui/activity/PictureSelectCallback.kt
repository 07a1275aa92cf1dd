/*
 * Passes the path of the first picked media item to a string callback, preferring the cropped
 * path; a null result or a cancel does nothing.
 */
package com.jallenia.wallpaper.ui.activity

import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList
import unnamed.PictureResultListener

class PictureSelectCallback(
    private val callback: (String) -> Unit,
) : PictureResultListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val first = result?.get(0) ?: return
        callback(first.cutPath ?: first.realPath)
    }

    override fun onCancel() = Unit
}
