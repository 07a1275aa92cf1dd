/*
 * Downloads single files through the Aria library: startOneDownloadFile saves a URL into the
 * public Download folder, and a per-call Task forwards progress and one final result to the
 * caller's DownloadListener. The Task is registered before old records for the URL are removed and
 * the new task is created, and it unregisters itself on its first result. FileLenAdapter supplies
 * the file length from the response headers.
 */
package com.jallenia.wallpaper.util

import android.content.Context
import android.os.Environment
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.processor.IHttpFileLenAdapter
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.RecordUtil
import java.io.File
import unnamed.AppContextHolder
import unnamed.DownloadListener

/**
 * 基于 Aria 的文件下载管理。
 */
class AriaDownloadManagement private constructor() {

    /** 单个文件的保存目录：手机的 Download 目录 */
    val DOWNLOAD_ONE_DIR_PATH: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

    /** 设为动态壁纸的视频所在目录（应用私有） */
    val DOWNLOAD_SELECT_DYNAMIC_DIR_PATH: String
        get() = File(AppContextHolder.getContext().filesDir, "dynamic").apply { mkdirs() }.absolutePath

    /** 初始化 Aria，在 Application.onCreate 中调用一次。 */
    fun initDownload(context: Context) {
        Aria.init(context)
    }

    /**
     * 下载 [url] 到 Download 目录下的 [fileName]，完成或失败时回调 [listener]（Aria 的主线程回调）。
     */
    fun startOneDownloadFile(context: Context, url: String, fileName: String, listener: DownloadListener) {
        // Initialised with the application context on every call, independent of initDownload.
        Aria.init(context.applicationContext)
        val file = File(DOWNLOAD_ONE_DIR_PATH, fileName)
        file.parentFile?.mkdirs()
        val task = Task(url, listener)
        Aria.download(task).register()
        // 同一地址下载过的旧记录先同步删除（保留文件），否则 Aria 视为任务已存在；异步的 cancel 会落到新任务上
        Aria.download(task).getDownloadEntity(url)?.forEach { RecordUtil.delNormalTaskRecord(it, false) }
        val id = Aria.download(task).load(url).setFilePath(file.absolutePath).ignoreFilePathOccupy()
            .option(HttpOption().setFileLenAdapter(FileLenAdapter())).create()
        // A negative id means Aria did not create the task; finish(false) then unregisters the
        // Task and reports failure at once.
        if (id < 0) task.finish(false)
    }

    /** 文件长度取自 Content-Length 头，不论其大小写。 */
    private class FileLenAdapter : IHttpFileLenAdapter {
        /**
         * Header name is matched ignoring case and its first value is parsed; a missing header or
         * non-numeric value gives -1, e.g. content-length: 2048 gives 2048.
         */
        override fun handleFileLen(headers: Map<String, List<String>>?): Long =
            headers?.entries?.firstOrNull { it.key.equals("Content-Length", true) }?.value?.firstOrNull()?.toLongOrNull() ?: -1
    }

    /** 一次下载的观察者：只处理自己地址的任务，结束后注销。 */
    private class Task(private val url: String, private val listener: DownloadListener) : DownloadTaskListener {
        /**
         * Makes finish run once, so the listener gets at most one result and unRegister is not
         * repeated.
         */
        private var done = false

        fun finish(success: Boolean) {
            if (done) return
            done = true
            Aria.download(this).unRegister()
            listener.onDownloadComplete(success)
        }

        /**
         * Only tasks whose key equals this download's URL are handled; events for other URLs, or a
         * null task, are ignored.
         */
        private fun mine(task: DownloadTask?) = task?.key == url

        override fun onTaskRunning(task: DownloadTask?) {
            // task is non-null here because mine returned true.
            if (mine(task)) listener.onDownloadProgress(task!!.percent)
        }

        override fun onTaskComplete(task: DownloadTask?) {
            if (mine(task)) finish(true)
        }

        override fun onTaskFail(task: DownloadTask?, e: Exception?) {
            if (mine(task)) finish(false)
        }

        override fun onTaskCancel(task: DownloadTask?) {}
        override fun onWait(task: DownloadTask?) {}
        override fun onPre(task: DownloadTask?) {}
        override fun onTaskPre(task: DownloadTask?) {}
        override fun onTaskResume(task: DownloadTask?) {}
        override fun onTaskStart(task: DownloadTask?) {}
        override fun onTaskStop(task: DownloadTask?) {}
        override fun onNoSupportBreakPoint(task: DownloadTask?) {}
    }

    companion object {
        /**
         * Created on first access and shared afterwards.
         */
        val instance: AriaDownloadManagement by lazy { AriaDownloadManagement() }
    }
}
