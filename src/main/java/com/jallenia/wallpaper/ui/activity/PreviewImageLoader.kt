/*
 * Refreshes a preview ImageView from the activity's selectedImagePaths: it decodes and shows the
 * first path, or clears the image when the list is empty.
 */
package com.jallenia.wallpaper.ui.activity

import android.graphics.BitmapFactory
import android.widget.ImageView

internal class PreviewImageLoader(
    private val activity: SmallWidgetSettingActivity,
    private val imageView: ImageView,
) : () -> Unit {
    override fun invoke() {
        if (activity.selectedImagePaths.isNotEmpty()) {
            imageView.setImageBitmap(
                BitmapFactory.decodeFile(activity.selectedImagePaths.first()),
            )
        } else {
            imageView.setImageDrawable(null)
        }
    }
}
