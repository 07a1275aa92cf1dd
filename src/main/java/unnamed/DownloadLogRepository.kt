/*
 * Wraps DownloadLogDao in runDb, so each call runs on the IO dispatcher and an exception becomes
 * false or an empty list.
 */
package unnamed

import com.jallenia.wallpaper.db.DownloadLogBean

/**
 * 下载记录（download_log）的读写：每次下载一条；回调都在主线程。
 */
object DownloadLogRepository {

    fun saveDownloadLog(bean: DownloadLogBean, callback: (Boolean) -> Unit = {}) = runDb(false, callback) {
        // A positive row id counts as saved.
        AppDatabase.instance.database.downloadLogDao().insert(bean) > 0
    }

    fun loadDownloadLogs(type: Int, callback: (List<DownloadLogBean>) -> Unit) =
        runDb(emptyList(), callback) { AppDatabase.instance.database.downloadLogDao().getByType(type) }
}
