package com.jallenia.wallpaper.bean

/**
 * One VIP plan; prices are text, limit_time_price "0" means no limited-time offer.
 */
data class VipComboModel(
    val id: String?,
    val title: String,
    val price: String?,
    val limit_time_price: String,
    val tips: String?
)
