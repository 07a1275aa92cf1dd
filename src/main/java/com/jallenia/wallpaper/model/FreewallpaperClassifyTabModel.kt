package com.jallenia.wallpaper.model

import unnamed.j0N
import java.util.ArrayList

data class FreewallpaperClassifyTabModel(
    @j0N("list") val records: ArrayList<FreewallpaperClassifyTabRecord>
)
