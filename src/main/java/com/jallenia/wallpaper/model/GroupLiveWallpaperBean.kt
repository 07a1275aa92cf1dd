package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

/**
 * Pictures picked at random from all groups.
 */
data class GroupLiveWallpaperBean(
    @SerializedName("list") val records: List<CRecord>
)
