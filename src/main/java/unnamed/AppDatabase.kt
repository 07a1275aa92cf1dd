/*
 * Builds the Room database file wallpaper.db on the first read of database and then reuses it
 * through the one lazy instance; AppContextHolder must already hold a Context by then.
 */
package unnamed

import androidx.room.Room
import com.jallenia.wallpaper.db.WallpaperDatabase

/**
 * The one accessor for the local database: AppDatabase.instance.database.
 */
class AppDatabase private constructor() {

    val database: WallpaperDatabase by lazy {
        Room.databaseBuilder(AppContextHolder.getContext(), WallpaperDatabase::class.java, "wallpaper.db")
            .build()
    }

    companion object {
        val instance: AppDatabase by lazy { AppDatabase() }
    }
}
