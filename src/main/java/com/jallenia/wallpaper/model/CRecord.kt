package com.jallenia.wallpaper.model

import unnamed.j0N

/**
 * groupId is an Int here, unlike the String groupId in BaseWallpaperModel.
 */
data class CRecord(
    @j0N("groupId") val groupId: Int,
    @j0N("url") val url: String
)
