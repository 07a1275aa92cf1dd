/*
 * Gson maps the "list" array onto Items, one per copywriting category, each with its id and name.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class CopyWritingClassList(
    @SerializedName("list") val list: List<Item>
) {
    data class Item(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    )
}
