/*
 * Gson maps the "list" array onto Items: each text's id and the content that is shown and copied.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class CopyWritingList(
    @SerializedName("list") val list: List<Item>
) {
    data class Item(
        @SerializedName("id") val id: Int,
        @SerializedName("content") val content: String
    )
}
