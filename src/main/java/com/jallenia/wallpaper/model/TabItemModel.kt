/*
 * One tab: the title it shows and its type value.
 */
package com.jallenia.wallpaper.model

data class TabItemModel(
    val title: String,
    val type: Int
)
