package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

/**
 * A category list (emotes, avatars, groups): id and name of each.
 */
data class MemeClassModel(
    @SerializedName("list") val list: List<FreewallpaperClassifyTabRecord>
)
