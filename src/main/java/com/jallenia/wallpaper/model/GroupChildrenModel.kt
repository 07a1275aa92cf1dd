/*
 * Gson maps the "list" array onto records. Each Record is one picture with its own id, its group's
 * id, a name and a url.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

/**
 * The pictures of one group.
 */
data class GroupChildrenModel(
    @SerializedName("list") val records: List<Record>
) {
    data class Record(
        @SerializedName("id") val id: Int,
        @SerializedName("groupId") val groupId: Int,
        @SerializedName("name") val name: String,
        @SerializedName("url") val url: String
    )
}
