/*
 * Every call returns MyItemHistoryFragment.newInstance(1, 3), the same page each time.
 */
package com.jallenia.wallpaper.dialog.fragment

/**
 * 我收藏的组图：即收藏列表（[MyItemHistoryFragment]，收藏、组图类型 3）。
 */
object MyItemGroupFragment {
    fun newInstance(title: String, type: Int) = MyItemHistoryFragment.newInstance(1, 3)
}
