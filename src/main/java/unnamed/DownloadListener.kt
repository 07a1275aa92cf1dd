package unnamed

/**
 * 文件下载结果回调：下载进度与完成（成功/失败）。
 */
interface DownloadListener {
    fun onDownloadProgress(progress: Int)

    fun onDownloadComplete(success: Boolean)

    // The ad SDK's apk downloader (ApkDownloader) reports through the same listener; the app's
    // listeners take only the two calls above.
    fun onStart(id: String, totalBytes: Long, downloadedBytes: Long) {}

    fun onProgress(id: String, bytes: Long, progress: Float, speed: Float) {}

    fun onFail(id: String) {}

    fun onCancel(id: String) {}

    fun onComplete(id: String, apkPath: String) {}
}

typealias OnDownloadListener = DownloadListener

typealias DownloadCallback = DownloadListener
