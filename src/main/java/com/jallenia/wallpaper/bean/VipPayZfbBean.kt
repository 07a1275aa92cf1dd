package com.jallenia.wallpaper.bean

/**
 * The Alipay order string handed to PayTask.payV2.
 */
data class VipPayZfbBean(
    val applyPayStr: String?
)
