/*
 * Runs each of the four DAOs of one in-memory WallpaperDatabase in turn, inside one test: history,
 * download log, small widget and widget model. Rows go in through insert and come back through the
 * DAO's own query. All but the download log are then removed and checked gone.
 */
package unnamed

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.db.WallpaperDatabase
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each DAO of WallpaperDatabase reads and writes its own table. */
@RunWith(RobolectricTestRunner::class)
class DaoTest {

    @Test
    fun eachDaoWorksOnItsOwnTable() {
        // Room otherwise throws on queries run on the main thread, and the test calls every DAO
        // directly.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WallpaperDatabase::class.java)
            .allowMainThreadQueries().build()

        val history = db.historyLogDao()
        history.insert(HistoryBean(type = 2, url = "u1", coverUrl = "c1", update = 1, idType = "7"))
        history.insert(HistoryBean(type = 2, url = "u2", coverUrl = "c2", update = 5, idType = "8"))
        history.insert(HistoryBean(type = 1, url = "v", coverUrl = "c", update = 9, idType = "9"))
        // The type-1 row is left out, and "8" (update 5) must come before "7" (update 1), so the
        // query is held to the largest update first.
        assertEquals(listOf("8", "7"), history.getByType(2).map { it.idType })
        // Only the type-2 row with idType "8" goes.
        history.deleteByIdType(2, "8")
        assertEquals(listOf("7"), history.getByType(2).map { it.idType })

        val downloads = db.downloadLogDao()
        downloads.insert(DownloadLogBean(type = 2, coverUrl = "c", url = "u", update = 3, idType = "5"))
        assertEquals("u", downloads.getByType(2).single().url)
        // History holds a type-1 row, yet none shows here, so the two tables stay apart.
        assertTrue(downloads.getByType(1).isEmpty())

        val widgets = db.smallWidgetDao()
        widgets.insert(SmallWidgetBean(type = WidgetType.Image1.type, widgetId = 11, imageSource = "a.png"))
        // Same widgetId 11: single() below fails if this adds a row instead of changing the one
        // inserted above.
        widgets.update(SmallWidgetBean(type = WidgetType.XPanel2.type, widgetId = 11, size = WidgetSize.Middle.value))
        val row = widgets.getByWidgetId(11).single()
        assertEquals(WidgetType.XPanel2.type to WidgetSize.Middle.value, row.type to row.size)
        widgets.delete(11)
        assertTrue(widgets.getByWidgetId(11).isEmpty())

        val models = db.smallWidgetModelDao()
        models.insert(SmallWidgetModelBean("Image1", WidgetSize.Large.value, "照片", 0, isAd = false, imageSource = "x"))
        val saved = models.findBySize(WidgetSize.Large.value).single()
        assertEquals("x", saved.imageSource)
        // The row read back is deleted, so its key matches the stored one.
        models.delete(saved)
        assertTrue(models.findBySize(WidgetSize.Large.value).isEmpty())
        db.close()
    }
}
