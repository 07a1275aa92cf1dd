package com.jallenia.wallpaper.bean

import unnamed.j0N

data class VideoTypeBean(
    @j0N("list") val list: ArrayList<VideoTypeItemBean>
)
