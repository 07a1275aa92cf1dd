package com.jallenia.wallpaper.model

import unnamed.j0N

data class MomentsBeanRecord(
    @j0N("backgroundImage") val backgroundImage: String,
    @j0N("headImage") val headImage: String,
    @j0N("nickname") val nickname: String,
    @j0N("desc") val desc: String
)
