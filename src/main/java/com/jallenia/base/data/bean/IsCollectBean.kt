/*
 * Holds whether an item is collected, as the single isCollect flag.
 */
package com.jallenia.base.data.bean

data class IsCollectBean(
    val isCollect: Boolean
)
