package com.jallenia.wallpaper.model

import unnamed.j0N

data class MomentsBean(
    @j0N("list") val records: List<MomentsBeanRecord>
)
