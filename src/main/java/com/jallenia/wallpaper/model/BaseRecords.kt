/*
 * Carries one item's data under the JSON keys named in SerializedName, so field names can differ
 * from the keys Gson reads and writes.
 */
package com.jallenia.wallpaper.model

import com.google.gson.annotations.SerializedName

data class BaseRecords(
    var type: Int,
    @SerializedName("id")   var id: Int = -1,
    @SerializedName("collect_num")   var collectNum: Int = -1,
    @SerializedName("name")  var name: String = "",
    @SerializedName("url")  var url: String = "",
    @SerializedName("cover_url")  var coverUrl: String = "",
    @SerializedName("wallpaper_class_id") var wallpaperClassId: Int = -1,
    @SerializedName("video_class_id") var videoClassId: Int = -1,
    @SerializedName("video_url")  var videoUrl: String = "",
    @SerializedName("emots_class_id") var emotsClassId: Int = -1,
    @SerializedName("avatar_class_id") var avatarClassId: Int = -1,
    @SerializedName("groupClassId") var groupClassId: Int = -1,
    @SerializedName("picNum") var picNum: Int = -1
)
