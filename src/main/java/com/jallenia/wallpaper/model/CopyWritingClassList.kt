package com.jallenia.wallpaper.model

import unnamed.j0N

data class CopyWritingClassList(
    @j0N("list") val list: List<Item>
) {
    data class Item(
        @j0N("id") val id: Int,
        @j0N("name") val name: String
    )
}
