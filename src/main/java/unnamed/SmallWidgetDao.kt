/*
 * Room DAO for the small_widget table; its read, delete and update all select rows by widget_id.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean

@Dao
interface SmallWidgetDao {

    /**
     * The result is a list, empty when no row has this id.
     */
    @Query("select * from small_widget WHERE widget_id=:widgetId")
    fun getByWidgetId(widgetId: Int): List<SmallWidgetBean>

    @Query("DELETE FROM small_widget WHERE widget_id=:widgetId")
    fun delete(widgetId: Int)

    /**
     * REPLACE overwrites a row with a conflicting key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg widgets: SmallWidgetBean)

    /**
     * Matches the row by key and changes nothing if none exists.
     */
    @Update
    fun update(widget: SmallWidgetBean)
}
