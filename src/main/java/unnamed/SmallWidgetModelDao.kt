/*
 * Room DAO for saved widget designs: insert or replace one, delete one by its key, and list those
 * of a given size.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean

/**
 * 我的组件（small_widget_model）：保存的小组件设计。
 */
@Dao
interface SmallWidgetModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: SmallWidgetModelBean)

    @Delete
    fun delete(obj: SmallWidgetModelBean)

    /**
     * Returns an empty list when no design has that size.
     */
    @Query("select * from small_widget_model WHERE size=:size")
    fun findBySize(size: Int): List<SmallWidgetModelBean>
}
