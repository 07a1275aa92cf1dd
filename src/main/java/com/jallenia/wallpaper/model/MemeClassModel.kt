package com.jallenia.wallpaper.model

import unnamed.j0N

/**
 * A category list (emotes, avatars, groups): id and name of each.
 */
data class MemeClassModel(
    @j0N("list") val list: List<FreewallpaperClassifyTabRecord>
)
