/*
 * Gson fills records from the response's "list" array, kept as a mutable ArrayList.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FreewallpaperClassifyTabModel(
    @SerializedName("list") val records: ArrayList<FreewallpaperClassifyTabRecord>
)
