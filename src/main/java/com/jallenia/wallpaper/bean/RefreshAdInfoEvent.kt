package com.jallenia.wallpaper.bean

/** 首页切换到第 [position] 页 */
class RefreshAdInfoEvent(val position: Int)
