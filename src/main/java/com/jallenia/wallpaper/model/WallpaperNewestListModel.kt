/*
 * Gson maps the "list" array onto FreewallpaperDiscoverTabRecord entries as records.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class WallpaperNewestListModel(
    @SerializedName("list") val records: List<FreewallpaperDiscoverTabRecord>
)
