package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jallenia.wallpaper.db.HistoryBean

/**
 * 浏览记录（history_log）。
 */
@Dao
interface HistoryLogDao {

    /** Returns the row id; a bean with an id replaces that row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: HistoryBean): Long

    /** One wallpaper type, newest first. */
    @Query("SELECT * FROM history_log WHERE type = :type ORDER BY `update` DESC")
    fun getByType(type: Int): List<HistoryBean>

    /** Removes earlier rows of one wallpaper, so viewing it again keeps one entry. */
    @Query("DELETE FROM history_log WHERE type = :type AND idType = :idType")
    fun deleteByIdType(type: Int, idType: String)
}
