/*
 * Wraps a discover response, whose JSON key list fills records.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FreewallpaperDiscoverTabModel (
    @SerializedName("list")
    val records: ArrayList<FreewallpaperDiscoverTabRecord>
)
