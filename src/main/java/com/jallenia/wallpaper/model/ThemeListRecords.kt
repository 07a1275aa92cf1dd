package com.jallenia.wallpaper.model

/**
 * One theme row: two pictures.
 */
data class ThemeListRecords(
    val urlList: List<String>
)
