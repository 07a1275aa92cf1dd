package com.jallenia.wallpaper.model

/**
 * The discover lists, one per find/newest endpoint.
 */
enum class FreewallpaperDiscoverTabType {
    HOT_EMOTE, HOT_AVATAR, GUESS_WALLPAPER, GUESS_VIDEO, NEWEST_WALLPAPER, NEWEST_VIDEO
}
