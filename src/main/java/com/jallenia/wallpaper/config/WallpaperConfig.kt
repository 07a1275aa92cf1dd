/*
 * A lazily created single instance holds the wallpaper cache directory. init must run before
 * cacheDir is read, or lateinit throws. init creates the directory if needed.
 */
package com.jallenia.wallpaper.config

import android.app.Application
import java.io.File

/**
 * 壁纸相关配置：下载与缓存目录。
 */
class WallpaperConfig private constructor() {
    lateinit var cacheDir: File
        private set

    fun init(app: Application) {
        cacheDir = File(app.cacheDir, "wallpaper").apply { mkdirs() }
    }

    companion object {
        val instance: WallpaperConfig by lazy { WallpaperConfig() }
    }
}
