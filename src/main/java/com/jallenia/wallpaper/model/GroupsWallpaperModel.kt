/*
 * One group wallpaper entry: its id and picture url.
 */
package com.jallenia.wallpaper.model

data class GroupsWallpaperModel(
    val id: Int,
    val url: String
)
