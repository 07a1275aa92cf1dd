package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

/**
 * A category tab of the live wallpaper lists.
 */
data class Records(
    @SerializedName("id") val id: Int,
    @SerializedName("name") private val name: String
) {
    fun getName() = name
}
