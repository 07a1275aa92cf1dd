package com.jallenia.base.data.bean

/**
 * One picture of a group, as kept in history and download records.
 */
data class CollectGroupBean(
    val id: String,
    val name: String,
    val url: String
)
