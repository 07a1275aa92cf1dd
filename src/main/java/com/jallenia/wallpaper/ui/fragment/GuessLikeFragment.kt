/*
 * Maps a page index to a guess-like tab fragment: 0 gives static, any other index gives video.
 */
package com.jallenia.wallpaper.ui.fragment

/**
 * 猜你喜欢的一页：0 静态壁纸，1 视频壁纸，即按服务器推荐的 [FreewallpaperClassifyTabFragment]。
 */
object GuessLikeFragment {
    fun newInstance(position: Int) = FreewallpaperClassifyTabFragment.newInstance(
        if (position == 0) FreewallpaperClassifyTabFragment.KIND_GUESS_STATIC else FreewallpaperClassifyTabFragment.KIND_GUESS_VIDEO, 0
    )
}
