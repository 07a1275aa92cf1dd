package com.jallenia.wallpaper.db

/**
 * A liked wallpaper, in the shape of HistoryBean; idType becomes BaseDbBean.id.
 */
data class LikeBean(
    var id: Long? = null,
    var type: Int,
    var url: String,
    var coverUrl: String,
    var update: Long = 0,
    var name: String = "",
    var idType: String
)
