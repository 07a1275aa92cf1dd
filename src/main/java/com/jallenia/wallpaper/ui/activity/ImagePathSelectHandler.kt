/*
 * Handles a newly picked image path. It reveals the image strip, shows the decoded file, appends
 * the path to the activity's selectedImagePaths, and registers an item for it with a
 * PreviewImageLoader bound to the same ImageView.
 */
package com.jallenia.wallpaper.ui.activity

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.jallenia.wallpaper.databinding.ActivitySmallWidgetSettingBinding

internal class ImagePathSelectHandler(
    private val binding: ActivitySmallWidgetSettingBinding,
    private val imageView: ImageView,
    private val activity: SmallWidgetSettingActivity,
) : (String) -> Unit {
    override fun invoke(imagePath: String) {
        binding.imagesScrollView.visibility = View.VISIBLE
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath))
        activity.selectedImagePaths.add(imagePath)
        activity.addImageItem(
            imagePath,
            PreviewImageLoader(activity, imageView),
        )
        // Once nine paths are held, the container for adding more images is hidden.
        if (activity.selectedImagePaths.size >= 9) {
            binding.imageResContainer.visibility = View.GONE
        }
    }
}
