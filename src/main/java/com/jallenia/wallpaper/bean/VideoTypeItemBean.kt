package com.jallenia.wallpaper.bean

import com.google.gson.annotations.SerializedName

/**
 * One video category; url and english are sent empty by the server.
 */
data class VideoTypeItemBean(
    @SerializedName("url") val url: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("english") val english: String
)
