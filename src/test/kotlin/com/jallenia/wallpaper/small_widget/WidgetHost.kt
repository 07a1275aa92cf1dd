package com.jallenia.wallpaper.small_widget

import android.os.Looper
import androidx.room.Room
import com.jallenia.wallpaper.db.WallpaperDatabase
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContextHolder
import unnamed.AppDatabase
import unnamed.ConfigHolder
import unnamed.WidgetConfig
import java.lang.reflect.Proxy

/** What App sets up for the widget screens (App itself is left out of the build): context, store, config, a fresh database. */
object WidgetHost {
    fun start(vip: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app)
        ConfigHolder.config = Proxy.newProxyInstance(WidgetConfig::class.java.classLoader, arrayOf(WidgetConfig::class.java)) { _, method, _ ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> vip && method.name in setOf("isVip", "hasPaidAccess")
                Integer.TYPE -> 0
                String::class.java -> ""
                else -> null
            }
        } as WidgetConfig
        // each test's application has its own files: open the database there (the test reads it on the main thread)
        val field = AppDatabase::class.java.getDeclaredField("database\$delegate").apply { isAccessible = true }
        field.set(AppDatabase.instance, lazy { Room.databaseBuilder(app, WallpaperDatabase::class.java, "wallpaper.db").allowMainThreadQueries().build() })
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
