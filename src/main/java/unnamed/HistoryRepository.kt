/*
 * Keeps one history_log row per wallpaper by deleting before inserting; runDb below carries every
 * call.
 */
package unnamed

import com.jallenia.wallpaper.db.HistoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 浏览记录（history_log）的读写：同一壁纸只留最新一条；回调都在主线程。
 */
object HistoryRepository {

    fun saveHistory(bean: HistoryBean, callback: (Boolean) -> Unit = {}) = runDb(false, callback) {
        val dao = AppDatabase.instance.database.historyLogDao()
        // Delete and insert commit in separate transactions, so a failed insert leaves the earlier
        // row removed and the callback gets false.
        dao.deleteByIdType(bean.type, bean.idType)
        dao.insert(bean) > 0
    }

    fun loadHistory(type: Int, callback: (List<HistoryBean>) -> Unit) =
        runDb(emptyList(), callback) { AppDatabase.instance.database.historyLogDao().getByType(type) }
}

/** 在 IO 线程访问数据库，出错时给 [fallback]，结果回到主线程。 */
internal fun <T> runDb(fallback: T, callback: (T) -> Unit, work: () -> T) {
    // Each call makes a fresh scope that nothing here cancels, so the callback runs once the work
    // ends.
    CoroutineScope(Dispatchers.IO).launch {
        val result = runCatching(work).getOrDefault(fallback)
        withContext(Dispatchers.Main) { callback(result) }
    }
}
