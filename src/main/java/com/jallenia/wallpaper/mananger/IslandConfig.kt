package com.jallenia.wallpaper.mananger

/**
 * One island style: layRes is the frame layout (it holds a flReceiver for the hint), image its
 * preview in the style grid. Custom islands are the VIP styles.
 */
data class IslandConfig(
    val isCustom: Boolean = false,
    val layRes: Int,
    val image: Int,
    val name: String,
    val isOpenAnim: Boolean = true
) {
    val isVip get() = isCustom
    val layoutId get() = layRes
    val iconId get() = image
}
