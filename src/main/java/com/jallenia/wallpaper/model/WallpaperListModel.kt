package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

/**
 * iconBar/wallpaperList (wallpapers), iconBar/wallpaperClass and iconBar/videoClass (categories:
 * id and name only).
 */
data class WallpaperListModel(
    @SerializedName("list") val list: List<FreewallpaperDiscoverTabRecord>
)
