/*
 * One recommended wallpaper: its id and picture url.
 */
package com.jallenia.wallpaper.model

data class RecommendWallpaperModel(
    val id: Int,
    val url: String
)
