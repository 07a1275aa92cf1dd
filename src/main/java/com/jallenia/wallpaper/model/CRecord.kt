/*
 * Links an image url to a group id read from JSON.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class CRecord(
    @SerializedName("groupId") val groupId: Int,
    @SerializedName("url") val url: String
)
