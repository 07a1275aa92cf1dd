package com.jallenia.base.base

/**
 * user/centerInfo: the user's profile and VIP state (vipType 4 is permanent).
 */
data class CenterInfoBean(
    val userId: String? = null,
    val nickname: String? = null,
    val headImgUrl: String? = null,
    val isVip: Boolean? = null,
    val vipType: Int? = null,
    val vipExpireTime: String? = null
)
