/*
 * Describes one discover-tab entry that Gson fills and that is Serializable, so it can be carried
 * inside FreewallpaperDiscoverTabBean.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the annotated fields take snake_case JSON keys; createTime, id, name, sort, updateTime and
 * url are matched by their own names.
 */
data class FreewallpaperDiscoverTabRecord(
    val createTime: Long,
    val id: Int,
    val name:String,
    val sort: Int,
    val updateTime: Long,
    val url: String,
    @SerializedName("wallpaper_class_id")
    val wallpaperClassId: Int,
    @SerializedName("avatar_class_id")
    val avatarClassId: Int,
    @SerializedName("collect_num")
    val collectNum: Int,
    @SerializedName("emots_class_id")
    val emotsClassId: Int,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("video_class_id")
    val videoClassId: Int,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("is_collected")
    val isCollected: Int
) : Serializable
