/*
 * Same flow as its parent, but getData publishes the video category list.
 */
package com.jallenia.wallpaper.ui.viewmodel

import com.jallenia.wallpaper.util.ClassifyUtils

/**
 * 分类页“视频壁纸”的本地分类列表。
 */
class TrendsWallpaperFragmentViewModel : StaticWallpaperFragmentViewModel() {

    override fun classify() = ClassifyUtils.videoClassify
}
