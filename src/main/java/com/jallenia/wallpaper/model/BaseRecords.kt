package com.jallenia.wallpaper.model

import unnamed.j0N

/**
 * Only type has no default and must always be passed; every other Int falls back to -1 and every
 * String to empty.
 */
data class BaseRecords(
    var type: Int,
    @j0N("id")   var id: Int = -1,
    @j0N("collect_num")   var collectNum: Int = -1,
    @j0N("name")  var name: String = "",
    @j0N("url")  var url: String = "",
    @j0N("cover_url")  var coverUrl: String = "",
    @j0N("wallpaper_class_id") var wallpaperClassId: Int = -1,
    @j0N("video_class_id") var videoClassId: Int = -1,
    @j0N("video_url")  var videoUrl: String = "",
    @j0N("emots_class_id") var emotsClassId: Int = -1,
    @j0N("avatar_class_id") var avatarClassId: Int = -1,
    @j0N("groupClassId") var groupClassId: Int = -1,
    @j0N("picNum") var picNum: Int = -1
)
