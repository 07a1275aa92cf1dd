package com.jallenia.wallpaper.util

/**
 * 分类数据。The classify pages load their categories from the server when they are first shown, so
 * start-up has nothing to prepare here.
 */
object ClassifyUtils {
    fun initData() {
    }
}
