package com.jallenia.base.data.bean

import unnamed.j0N

data class HotGroup(
    @j0N("name") val name: String,
    @j0N("url") val url: String,
    @j0N("collect_num") val collectNum: Int
)
