package com.jallenia.wallpaper.model

import unnamed.j0N

/**
 * records has no default and cannot be null, so it must always be supplied.
 */
data class CarouseModel(
    @j0N("records")
    val records: List<CRecord>
)
