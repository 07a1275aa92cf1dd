/*
 * Adapts a Glide bitmap request to ImageLoader.Callback: the ready bitmap is handed straight to
 * the callback, and clearing the load does nothing because no bitmap is held here.
 */
package com.jallenia.wallpaper.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.ImageLoader

class GlideBitmapTarget(
    private val callback: ImageLoader.Callback<Bitmap>,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        callback.onCall(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
