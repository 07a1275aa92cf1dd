package com.jallenia.wallpaper.bean

import android.graphics.drawable.Drawable

/**
 * 已安装的应用：名称、包名和图标。
 */
data class LocalAppBean(
    val appName: String,
    val packageName: String,
    val drawable: Drawable
)
