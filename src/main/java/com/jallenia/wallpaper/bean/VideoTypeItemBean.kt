package com.jallenia.wallpaper.bean

import unnamed.j0N

/**
 * One video category; url and english are sent empty by the server.
 */
data class VideoTypeItemBean(
    @j0N("url") val url: String,
    @j0N("id") val id: Int,
    @j0N("name") val name: String,
    @j0N("english") val english: String
)
