/*
 * Wraps the JSON records array as a list of CRecord entries.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class CarouseModel(
    @SerializedName("records")
    val records: List<CRecord>
)
