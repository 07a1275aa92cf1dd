/*
 * Publishes a local category list for the static wallpaper tab; subclasses pick another list by
 * overriding classify.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.util.ClassifyUtils
import unnamed.BaseRepository

/**
 * 分类页“静态壁纸”的本地分类列表。
 */
open class StaticWallpaperFragmentViewModel : BaseViewModel<BaseRepository<*>>() {

    val wallpapers = MutableLiveData<MutableList<BaseWallpaperModel>>()

    protected open fun classify(): MutableList<BaseWallpaperModel> = ClassifyUtils.staticClassify

    fun getData() {
        // Runs first because classify returns a list that initData fills.
        ClassifyUtils.initData()
        wallpapers.value = classify()
    }
}
