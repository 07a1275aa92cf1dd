/*
 * Room entity for the download_log table. BaseDbBean.setDataType maps its type, coverUrl, url,
 * idType and isCollected.
 */
package com.jallenia.wallpaper.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_log")
data class DownloadLogBean(
    @PrimaryKey var id: Long? = null,
    var type: Int,
    var coverUrl: String,
    var url: String,
    var update: Long = 0,
    var name: String = "",
    var idType: String,
    var isCollected: Int = 0 //下载列表是否已经收藏
)
