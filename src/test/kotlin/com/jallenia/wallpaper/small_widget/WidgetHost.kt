package com.jallenia.wallpaper.small_widget

import android.os.Looper
import androidx.room.Room
import com.jallenia.wallpaper.db.WallpaperDatabase
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppDatabase

/** The widget tests' database and waiting. */
object WidgetHost {
    /**
     * AppDatabase is a process singleton opened once in the first test's files, while Robolectric
     * gives each test a new App with its own files: re-open it in this one (rows of earlier tests
     * would show otherwise), allowing the reads the tests make on the main thread.
     */
    fun openDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("database\$delegate").apply { isAccessible = true }
        field.set(AppDatabase.instance, lazy {
            Room.databaseBuilder(RuntimeEnvironment.getApplication(), WallpaperDatabase::class.java, "wallpaper.db").allowMainThreadQueries().build()
        })
    }

    val db get() = AppDatabase.instance.database

    /** Runs the main looper until [done] holds (work also runs on the IO dispatcher). */
    fun waitFor(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
