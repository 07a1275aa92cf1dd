package com.jallenia.wallpaper.model

import unnamed.j0N

/**
 * A category tab of the live wallpaper lists.
 */
data class Records(
    @j0N("id") val id: Int,
    @j0N("name") private val name: String
) {
    fun getName() = name
}
