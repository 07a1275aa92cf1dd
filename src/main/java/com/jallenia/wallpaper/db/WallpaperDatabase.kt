/*
 * A Room database at version 1 over four entity tables, each with a DAO accessor that Room
 * implements. exportSchema false means no schema file is written. Changing an entity needs a
 * version bump and a migration, or Room fails when it opens the database.
 */
package com.jallenia.wallpaper.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean
import unnamed.DownloadLogDao
import unnamed.HistoryLogDao
import unnamed.SmallWidgetDao
import unnamed.SmallWidgetModelDao

/**
 * 本地数据库：浏览记录、下载记录、桌面小组件和我的组件。WallpaperDatabase_Impl implements it.
 */
@Database(
    entities = [HistoryBean::class, DownloadLogBean::class, SmallWidgetBean::class, SmallWidgetModelBean::class],
    version = 1,
    exportSchema = false
)
abstract class WallpaperDatabase : RoomDatabase() {
    abstract fun historyLogDao(): HistoryLogDao
    abstract fun downloadLogDao(): DownloadLogDao
    abstract fun smallWidgetDao(): SmallWidgetDao
    abstract fun smallWidgetModelDao(): SmallWidgetModelDao
}
