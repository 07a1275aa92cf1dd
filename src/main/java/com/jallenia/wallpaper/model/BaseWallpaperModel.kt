/*
 * Describes one wallpaper item; only url and id lack defaults.
 */
package com.jallenia.wallpaper.model

data class BaseWallpaperModel (
    val url:String,
    val isGroup: String = "",
    val name: String = "",
    val isClassify: String = "",
    var english: String = "",
    val classifyImage: Int = -1,
    val isResetSize: Boolean = false,//是否格式化尺寸
    val isVideo: Boolean = false,//是否视频
    val groupId: String = "",
    val id: String,
    var position: Int = -1,
    val type: Int = 0,
    val collectNum: Int = 0 ,
    val videoUrl: String = "",
)
