/*
 * One hot picture group: its name, its url and its collect count, read from collect_num.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

data class HotGroup(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("collect_num") val collectNum: Int
)
