/*
 * Room entity for the history_log table, with the same columns as download_log.
 * BaseDbBean.setDataType maps it the same way.
 */
package com.jallenia.wallpaper.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history_log")
data class HistoryBean(
    @PrimaryKey var id: Long? = null,
    var type: Int,
    var url: String,
    var coverUrl: String,
    var update: Long = 0,
    var name: String = "",
    var idType: String,
    var isCollected: Int = 0
)
