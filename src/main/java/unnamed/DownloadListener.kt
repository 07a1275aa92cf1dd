package unnamed

/**
 * 文件下载结果回调：下载进度与完成（成功/失败）。
 */
interface DownloadListener {
    fun onDownloadProgress(progress: Int)

    fun onDownloadComplete(success: Boolean)
}

typealias OnDownloadListener = DownloadListener

typealias DownloadCallback = DownloadListener
