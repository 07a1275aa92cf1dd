/*
 * Video wallpaper helpers: setVideoWallpaper hands a URL's MD5 key to
 * DynamicPictureDownloadListener, and downloadVideo fetches a URL into a file.
 */
package com.jallenia.wallpaper.util

import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.security.MessageDigest
import okhttp3.Request
import unnamed.ApiHelper

/**
 * 视频壁纸的下载与设置。
 */
object DownloadUtils {

    /**
     * 把 [url] 的视频设为动态壁纸，[voice] 为是否带声音；[callback] 收到空串表示文件已就绪，
     * 随后打开系统的动态壁纸设置页。
     */
    fun setVideoWallpaper(activity: AppCompatActivity, url: String, voice: Boolean, callback: (msg: String) -> Unit) {
        // Lowercase hex MD5 of the URL, two digits per byte, giving a 32-character key.
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        DynamicPictureDownloadListener(md5, callback, voice, activity, url).onDownloadComplete(true)
    }
}

/** 把 [url] 下载到 [path]，成功返回 true（在 IO 线程调用）。 */
fun downloadVideo(url: String, path: String): Boolean = try {
    ApiHelper.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        val body = response.body
        if (!response.isSuccessful || body == null) return false
        val file = File(path)
        file.parentFile?.mkdirs()
        val temp = File(path + ".part")
        // Bytes go to a .part file and are renamed only after the full copy, so the final path
        // never holds a partial file; renameTo's result is returned.
        temp.outputStream().use { body.byteStream().copyTo(it) }
        temp.renameTo(file)
    }
} catch (e: Exception) {
    e.printStackTrace()
    false
}
