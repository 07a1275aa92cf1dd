package com.jallenia.wallpaper.model

import unnamed.j0N

/**
 * Pictures picked at random from all groups.
 */
data class GroupLiveWallpaperBean(
    @j0N("list") val records: List<CRecord>
)
