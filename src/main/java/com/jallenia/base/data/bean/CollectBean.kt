package com.jallenia.base.data.bean

import unnamed.j0N

/**
 * One favourite of the collect lists; type is set by the caller from the list it asked for.
 */
data class CollectBean(
    @j0N("id") val id: Int,
    @j0N("name") val name: String,
    @j0N("url") val url: String,
    @j0N("cover_url") val coverUrl: String,
    @j0N("video_url") val videoUrl: String,
    @j0N("picNum") val picNum: Int,
    @j0N("picList") val picList: List<CollectGroupBean>?,
    @j0N("is_collected") private val collected: Int,
    var type: Int
) {
    fun isCollected(): Int = collected
}
