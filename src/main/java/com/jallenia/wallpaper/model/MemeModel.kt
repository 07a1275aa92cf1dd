/*
 * Gson maps the "list" array onto FreewallpaperClassifyTabRecord entries.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class MemeModel(
    @SerializedName("list") val list: List<FreewallpaperClassifyTabRecord>
)
