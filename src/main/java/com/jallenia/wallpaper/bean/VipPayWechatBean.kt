package com.jallenia.wallpaper.bean

/**
 * The WeChat pay order, field for field as PayReq takes it.
 */
data class VipPayWechatBean(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val `package`: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
