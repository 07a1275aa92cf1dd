/*
 * Holds the in-memory static and video category lists, built once from fixed names and cover
 * drawables.
 */
package com.jallenia.wallpaper.util

import com.cstscomponent.all.R
import com.jallenia.wallpaper.model.BaseWallpaperModel

/**
 * 分类页的本地分类：名称与封面图，点选后按名称搜索（静态或视频）。启动时 [initData] 建一次。
 */
object ClassifyUtils {

    val staticClassify = ArrayList<BaseWallpaperModel>()
    val videoClassify = ArrayList<BaseWallpaperModel>()

    fun initData() {
        // Only the static list is checked, so a later call adds nothing and no entries are
        // duplicated.
        if (staticClassify.isNotEmpty()) return
        // Ids come from the position: static entries get s0 to s5, video entries v0 to v2; url is
        // left empty.
        listOf("动漫" to R.drawable.ic_classify_static_1, "风景" to R.drawable.ic_classify_static_2,
            "宠物" to R.drawable.ic_classify_static_3, "可爱" to R.drawable.ic_classify_static_4,
            "植物" to R.drawable.ic_classify_static_5, "古风" to R.drawable.ic_classify_static_6
        ).forEachIndexed { i, (name, image) ->
            staticClassify.add(BaseWallpaperModel(url = "", name = name, classifyImage = image, id = "s$i"))
        }
        listOf("风景" to R.drawable.ic_classify_video_1, "动漫" to R.drawable.ic_classify_video_2,
            "萌宠" to R.drawable.ic_classify_video_3
        ).forEachIndexed { i, (name, image) ->
            videoClassify.add(BaseWallpaperModel(url = "", name = name, classifyImage = image, id = "v$i", isVideo = true))
        }
    }
}
