/*
 * Sets a static wallpaper by loading the image through Glide and passing it to WallpaperManager
 * off the main thread.
 */
package com.jallenia.wallpaper.util

import android.app.Activity
import android.app.WallpaperManager
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.WallpaperType

/**
 * 静态壁纸设置：下载图片后交给 WallpaperManager。
 */
object WallpaperHelper {

    /**
     * 把 [url] 的图片设为 [type] 所指的锁屏、桌面或两者的壁纸；[callback] 在主线程收到空串表示成功，
     * 否则为失败原因。
     */
    fun setWallpaper(activity: Activity, url: String, type: WallpaperType, callback: (msg: String) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            // Glide's blocking get() and setBitmap run on IO; any exception, including a failed
            // load, becomes the failure message, delivered back on Main.
            val msg = withContext(Dispatchers.IO) {
                try {
                    val bitmap = Glide.with(activity.applicationContext).asBitmap().load(url).submit().get()
                    // A null crop hint uses the whole image; type.flags picks the target screens.
                    WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, type.flags)
                    ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    "设置失败"
                }
            }
            callback(msg)
        }
    }
}
