package com.jallenia.wallpaper.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType 1 is a video tile, 2 an ad slot.
 */
data class LiveWallpaperMultilItem(
    override val itemType: Int,
    val videoItemBean: VideoItemBean
) : MultiItemEntity {
    data class VideoItemBean(
        val coverUrl: String,
        val collectNum: String
    )
}
