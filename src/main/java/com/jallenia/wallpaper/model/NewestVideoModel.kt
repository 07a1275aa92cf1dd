package com.jallenia.wallpaper.model

/**
 * A newest-video tile; id, cover and url are the names the adapters read.
 */
data class NewestVideoModel(
    val videoId: Int,
    val coverUrl: String,
    val videoUrl: String,
    val collectNum: Int,
    val isLocal: Boolean
) {
    val id get() = videoId
    val cover get() = coverUrl
    val url get() = videoUrl
}
