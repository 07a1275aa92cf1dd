/*
 * Groups discover records under one tab type; isShowAd is its only mutable field and defaults to
 * false.
 */
package com.jallenia.wallpaper.model

import java.io.Serializable
import java.util.ArrayList

data class FreewallpaperDiscoverTabBean(
    val type: FreewallpaperDiscoverTabType,
    val data :ArrayList<FreewallpaperDiscoverTabRecord>,
    var isShowAd:Boolean = false
) : Serializable
