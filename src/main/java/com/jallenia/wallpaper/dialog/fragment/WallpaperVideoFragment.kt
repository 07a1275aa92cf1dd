/*
 * type is passed straight through as the kind, so 1 is KIND_VIDEO and 2 is KIND_STATIC.
 */
package com.jallenia.wallpaper.dialog.fragment

import com.jallenia.wallpaper.ui.fragment.FreewallpaperClassifyTabFragment

/**
 * 一个分类（[classId]）的壁纸列表页，[type] 1 为视频、2 为静态壁纸，即 [FreewallpaperClassifyTabFragment]。
 */
object WallpaperVideoFragment {
    fun newInstance(classId: Int, showAd: Boolean, type: Int) = FreewallpaperClassifyTabFragment.newInstance(type, classId)
}
