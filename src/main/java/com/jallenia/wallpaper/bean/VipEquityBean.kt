/*
 * One VIP benefit entry: its name, its description and an image resource.
 */
package com.jallenia.wallpaper.bean

data class VipEquityBean(
    val name: String,
    val desc: String,
    val imageRes: Int
)
