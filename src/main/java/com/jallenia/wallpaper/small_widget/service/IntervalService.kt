/*
 * Builds the remote-views factory for a collection widget from an image list carried as text in
 * the INTERVAL_IMAGES extra.
 */
package com.jallenia.wallpaper.small_widget.service

import android.content.Intent
import android.util.Log
import android.widget.RemoteViewsService
import unnamed.ImageRemoteViewsFactory

class IntervalService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        val imagesJson = intent.getStringExtra("INTERVAL_IMAGES")
        val images = ArrayList<String>()
        if (imagesJson != null) {
            // The brackets are stripped and the rest is split on commas, so "[a,b]" gives a and b;
            // any quotes or spaces around items are kept.
            images.addAll(imagesJson.removePrefix("[").removeSuffix("]").split(","))
        }
        Log.e("TAG", "ws===IntervalService imagesStr=$imagesJson" )
        return ImageRemoteViewsFactory(applicationContext, images)
    }

}
