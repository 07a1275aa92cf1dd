package com.jallenia.wallpaper.model

import unnamed.j0N

/**
 * list has no default and is non-nullable, so callers must always supply it.
 */
data class BaseSearchModel (
    @j0N("list")
    var list: List<BaseRecords>
)
