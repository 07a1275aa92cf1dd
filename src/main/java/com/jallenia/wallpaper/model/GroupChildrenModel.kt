package com.jallenia.wallpaper.model

import unnamed.j0N

/**
 * The pictures of one group.
 */
data class GroupChildrenModel(
    @j0N("list") val records: List<Record>
) {
    data class Record(
        @j0N("id") val id: Int,
        @j0N("groupId") val groupId: Int,
        @j0N("name") val name: String,
        @j0N("url") val url: String
    )
}
