package com.jallenia.wallpaper.model

import unnamed.j0N

data class VideoNewestListModel(
    @j0N("list") val records: List<FreewallpaperDiscoverTabRecord>
)
