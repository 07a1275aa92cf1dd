package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jallenia.wallpaper.db.DownloadLogBean

/**
 * 下载记录（download_log）。
 */
@Dao
interface DownloadLogDao {

    /** Returns the row id; a bean with an id replaces that row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: DownloadLogBean): Long

    /** One wallpaper type, newest first. */
    @Query("SELECT * FROM download_log WHERE type = :type ORDER BY `update` DESC")
    fun getByType(type: Int): List<DownloadLogBean>
}
