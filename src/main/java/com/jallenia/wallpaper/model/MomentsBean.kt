/*
 * Gson maps the "list" array onto records, one MomentsBeanRecord each.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class MomentsBean(
    @SerializedName("list") val records: List<MomentsBeanRecord>
)
