package com.jallenia.wallpaper.bean

import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import unnamed.j0N

/**
 * iconBar/videoList read as one page of videos.
 */
data class VideoBean(
    @j0N("list") val records: List<FreewallpaperDiscoverTabRecord>
)
