/*
 * Holds the VIP plans the server returns, in its list order.
 */
package com.jallenia.wallpaper.bean

data class VipConfigListBean(
    val list: List<VipComboModel>
)
