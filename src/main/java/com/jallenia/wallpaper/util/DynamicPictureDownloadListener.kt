/*
 * Reacts to a finished download by making sure a video is stored under a fixed name in the
 * dynamic-wallpaper directory, then asks the system to switch to this app's live wallpaper
 * service. onDownloadComplete starts a main-thread coroutine that builds a task from the
 * listener's constructor values and runs it. The task reports its outcome through callback, with
 * an empty message on success. The md5 saved in KvStore decides whether the video is fetched again
 * from url on the IO dispatcher.
 */
package com.jallenia.wallpaper.util

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.wallpaper.service.WallpaperService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.DownloadListener
import unnamed.KvStore

//动态壁纸下载完成监听
class DynamicPictureDownloadListener(
    private val md5: String,
    private val callback: (msg: String) -> Unit,
    private val voiceWallpaper:Boolean,
    private val activity: AppCompatActivity,
    private val url:String
) : DownloadListener {
    /**
     * Progress updates are ignored.
     */
    override fun onDownloadProgress(progress: Int) {

    }

    override fun onDownloadComplete(success: Boolean) {
        // A new main-dispatcher scope is created for each completion and handed to the task, so
        // the IO work can be started and awaited from it.
        CoroutineScope(Dispatchers.Main).launch {
            DynamicPictureDownloadTask(success, md5, callback, voiceWallpaper, activity, url, this).execute()
        }
    }

    private class DynamicPictureDownloadTask(
        private val downloadSuccess: Boolean,
        private val md5: String,
        private val callback: (msg: String) -> Unit,
        private val voiceWallpaper: Boolean,
        private val activity: AppCompatActivity,
        private val url: String,
        private val scope: CoroutineScope
    ) {

        suspend fun execute() {
            if (!downloadSuccess) {
                callback("下载失败！")
                return
            }

            val saveFileName = "video.mp4"
            val savePath = AriaDownloadManagement.instance.DOWNLOAD_SELECT_DYNAMIC_DIR_PATH
            val saveFile = File(savePath + File.separator + saveFileName)
            // The checksum of the video currently on disk, falling back to "" when none was saved.
            val saveVideoMd5 = KvStore.get("SAVE_VIDEO_MD5", "") as String

            // The video is fetched again when the file is missing or the checksum differs; with
            // the same md5 and the file present, the task skips straight to saving the voice flag.
            if (!saveFile.exists() || saveVideoMd5 != md5) {

                // downloadVideo runs on the IO dispatcher, and await suspends the main coroutine
                // until it returns true or false.
                val isSuccess = scope.async(Dispatchers.IO) {
                    downloadVideo(url, savePath + File.separator + saveFileName)
                }.await()

                if (!isSuccess) {
                    callback("文件操作失败！")
                    return
                }

                // The checksum is recorded only after a successful write, so a failed fetch is
                // tried again next time.
                KvStore.put("SAVE_VIDEO_MD5", md5)
            }

            KvStore.put("VOICE_WALLPAPER_KEY", voiceWallpaper)

            // An empty message tells the caller that the work succeeded before the wallpaper is
            // changed.
            callback("")

            //开始设置壁纸
            try {
                // Any error from clearing is swallowed so the picker still opens.
                WallpaperManager.getInstance(activity).clear()
            } catch (_: Throwable) {
            }
            // Opens the system live-wallpaper preview with WallpaperService preselected; the
            // outcome returns to the activity's onActivityResult with request code 1102.
            activity.startActivityForResult(Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,ComponentName(activity, WallpaperService::class.java))
            },1102)

        }
    }
}
