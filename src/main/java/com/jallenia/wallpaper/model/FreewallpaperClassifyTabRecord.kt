/*
 * Holds one classify-tab record as Gson parses it, with snake_case JSON keys mapped onto camelCase
 * properties.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class FreewallpaperClassifyTabRecord(
    val id: Int,
    val name: String,
    val createTime: Long,
    val sort: Int,
    val updateTime: Long,
    @SerializedName("collect_num")
    val collectNum: Int,
    val picNum: Int,
    val wallpaperType: Int,
    val url: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("wallpaper_class_id")
    val wallpaperClassId: Int,
    @SerializedName("video_class_id")
    val videoClassId: Int,
    @SerializedName("group_class_id")
    val groupClassId: Int,
    @SerializedName("avatar_class_id")
    val avatarClassId: Int,
    @SerializedName("emots_class_id")
    val emotsClassId: Int,
    @SerializedName("is_collected")
    val isCollected: Int
)
