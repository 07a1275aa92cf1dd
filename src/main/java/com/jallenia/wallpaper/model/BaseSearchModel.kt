/*
 * Wraps the JSON list key as a list of BaseRecords items.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class BaseSearchModel (
    @SerializedName("list")
    var list: List<BaseRecords>
)
