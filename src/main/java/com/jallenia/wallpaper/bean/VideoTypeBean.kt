/*
 * Wraps the server's "list" array of video categories.
 */
package com.jallenia.wallpaper.bean

import com.google.gson.annotations.SerializedName

data class VideoTypeBean(
    @SerializedName("list") val list: ArrayList<VideoTypeItemBean>
)
