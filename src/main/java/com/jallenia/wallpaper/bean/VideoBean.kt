package com.jallenia.wallpaper.bean

import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.google.gson.annotations.SerializedName

/**
 * iconBar/videoList read as one page of videos.
 */
data class VideoBean(
    @SerializedName("list") val records: List<FreewallpaperDiscoverTabRecord>
)
