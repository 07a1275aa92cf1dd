package com.jallenia.wallpaper.model

import unnamed.j0N

/**
 * iconBar/wallpaperList (wallpapers), iconBar/wallpaperClass and iconBar/videoClass (categories:
 * id and name only).
 */
data class WallpaperListModel(
    @j0N("list") val list: List<FreewallpaperDiscoverTabRecord>
)
