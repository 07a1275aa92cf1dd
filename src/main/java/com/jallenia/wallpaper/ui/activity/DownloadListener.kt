package com.jallenia.wallpaper.ui.activity

/** 预览页的下载回调，同 [unnamed.DownloadListener]。 */
typealias DownloadListener = unnamed.DownloadListener
