package com.jallenia.wallpaper.util

import android.content.Context
import com.arialyy.aria.core.Aria

/**
 * 基于 Aria 的文件下载管理。
 */
class AriaDownloadManagement private constructor() {

    /** 初始化 Aria，在 Application.onCreate 中调用一次。 */
    fun initDownload(context: Context) {
        Aria.init(context)
    }

    companion object {
        val instance: AriaDownloadManagement by lazy { AriaDownloadManagement() }
    }
}
