/*
 * A banner entry: just the url of the picture to show.
 */
package com.jallenia.wallpaper.model

data class BannerModel(
    val url: String
)
