package com.jallenia.wallpaper.model

import unnamed.j0N

data class MemeModel(
    @j0N("list") val list: List<FreewallpaperClassifyTabRecord>
)
