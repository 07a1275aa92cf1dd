package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

/**
 * One favourite of the collect lists; type is set by the caller from the list it asked for.
 */
data class CollectBean(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("cover_url") val coverUrl: String,
    @SerializedName("video_url") val videoUrl: String,
    @SerializedName("picNum") val picNum: Int,
    @SerializedName("picList") val picList: List<CollectGroupBean>?,
    @SerializedName("is_collected") private val collected: Int,
    var type: Int
) {
    fun isCollected(): Int = collected
}
