/*
 * Plays a downloaded video on a loop as the live wallpaper. Each engine owns a background
 * HandlerThread. Surface creation, wallpaper-change events and playback errors all schedule
 * message 1, which rebuilds the MediaPlayer on that thread from the fixed video.mp4 path and
 * attaches it to the surface. Visibility changes only start or pause the existing player. A change
 * event arms pendingChange, so the next rebuild posts one WallpaperComplete with its outcome. The
 * handler exists only after onCreate, so scheduling before then does nothing.
 */
package com.jallenia.wallpaper.service

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.SurfaceHolder
import com.jallenia.wallpaper.event.WallpaperChange
import com.jallenia.wallpaper.event.WallpaperComplete
import com.jallenia.wallpaper.util.AriaDownloadManagement
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.KvStore
import java.io.File

class WallpaperService : android.service.wallpaper.WallpaperService() {


    inner class WallpaperEngine : Engine() {

        private val logTag = WallpaperEngine::class.java.simpleName
        private var handler: Handler? = null
        private var handlerThread: HandlerThread? = null
        private var visible = false
        private var mediaPlayer: MediaPlayer? = null

        // 是否需要发送壁纸更换完成事件
        private var pendingChange = false

        /**
         * Posts at most once per armed change; rebuilds that no event caused post nothing.
         */
        private fun notifyComplete(success: Boolean) {
            if (pendingChange) {
                pendingChange = false
                EventBus.getDefault().post(WallpaperComplete(success))
            }
        }

        fun scheduleRefresh() {
            // Removing the pending message first merges bursts: three calls within a second
            // produce one rebuild, one second after the last call.
            handler?.removeMessages(1)
            handler?.sendEmptyMessageDelayed(1, 1000)
        }


        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            // 注册 EventBus
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            // A thread that is still alive means the handler is already set, so no second thread
            // is started.
            if (handlerThread?.isAlive == true) {
                return
            }
            handlerThread = HandlerThread(logTag).also {
                it.start()
                handler = Handler(it.looper, Handler.Callback {
                    // Returns playVideo's false, so the message also reaches the Handler's own
                    // handleMessage, which does nothing here.
                    playVideo(this@WallpaperEngine, this@WallpaperService, surfaceHolder, it)
                })
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            if(EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().unregister(this)
            }
            // Clearing the handler as well turns later scheduleRefresh calls into no-ops through
            // the safe calls.
            handlerThread?.let {
                it.quit()
                handlerThread = null
                handler = null
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            scheduleRefresh()
        }


        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            releasePlayer()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            try {
                if (visible) {
                    mediaPlayer?.start()
                } else {
                    if (mediaPlayer?.isPlaying == true)
                        mediaPlayer?.pause()
                }
            } catch (e: Exception) {
                // A player in a bad state throws here; if the wallpaper is visible, a rebuild is
                // scheduled to replace it.
                if (visible)
                    scheduleRefresh()
            }
        }


        private fun playVideo(
            engine: WallpaperEngine,
            service: WallpaperService,
            surfaceHolder: SurfaceHolder,
            msg: Message
        ): Boolean {
            try {
                val videoFile =
                    File(
                        AriaDownloadManagement.instance.DOWNLOAD_SELECT_DYNAMIC_DIR_PATH + File.separator + "video.mp4"
                    )
                // A missing file leaves any current player in place and still reports success
                // below.
                if (videoFile.exists()) {
                    if (mediaPlayer != null) {
                        releasePlayer()
                    }
                    mediaPlayer = MediaPlayer.create(service.baseContext, Uri.fromFile(videoFile))
                    mediaPlayer?.setSurface(surfaceHolder.surface)
                    mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                    mediaPlayer?.isLooping = true
                    // 音频默认开始
                    val isAudioEnabled = KvStore["VOICE_WALLPAPER_KEY", true] as Boolean
                    // Playback starts only when the wallpaper is visible; otherwise
                    // onVisibilityChanged starts it later.
                    if (visible)
                        mediaPlayer?.start()
                    // Audio is on unless the stored flag is false; muting sets both channels to 0.
                    val volume = if (isAudioEnabled) 1f else 0f
                    mediaPlayer?.setVolume(volume, volume)
                }
                notifyComplete(true)
            } catch (e: Exception) {
                notifyComplete(false)
                e.printStackTrace()
            }
            return false
        }

        // 释放播放器，各步骤的异常均忽略
        private fun releasePlayer() {
            // Each step has its own try, so a failure in stop or reset still lets release run.
            try {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                }
            } catch (e: Exception) {
            }
            try {
                mediaPlayer?.reset()
            } catch (e: Exception) {
            }
            try {
                mediaPlayer?.release()
            } catch (e: Exception) {
            }
        }

        /**
         * 壁纸变更通知
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onWallpaperChangeEvent(event: WallpaperChange) {
            // Runs on the main thread, while notifyComplete reads the flag later on the handler
            // thread.
            pendingChange = true
            scheduleRefresh()
        }
    }


    /**
     * Each engine gets its own thread, handler and EventBus registration.
     */
    override fun onCreateEngine(): Engine {
        return WallpaperEngine()
    }
}
