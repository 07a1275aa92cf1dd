/*
 * Implements ImageLoader with Glide. loadImage has Glide fill an ImageView directly from a URL
 * string. loadBitmap decodes a URI as a bitmap and delivers it to the caller's callback through
 * GlideBitmapTarget.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import unnamed.ImageLoader

class GlideImageLoader : ImageLoader {
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadBitmap(
        context: Context,
        url: Uri,
        width: Int,
        height: Int,
        callback: ImageLoader.Callback<Bitmap>,
    ) {
        Glide.with(context)
            .asBitmap()
            .override(width, height)
            .load(url)
            .into(GlideBitmapTarget(callback))
    }
}
