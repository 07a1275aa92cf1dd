/*
 * One moments entry: background picture, head picture, nickname and description, each read by Gson
 * under the key named like the property.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class MomentsBeanRecord(
    @SerializedName("backgroundImage") val backgroundImage: String,
    @SerializedName("headImage") val headImage: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("desc") val desc: String
)
