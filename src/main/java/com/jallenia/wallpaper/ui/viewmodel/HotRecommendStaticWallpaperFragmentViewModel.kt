/*
 * Loads the newest static wallpapers from the remote service and publishes them as LiveData for a
 * fragment to observe. getData runs the request in viewModelScope, so it is cancelled along with
 * the ViewModel. Each returned record becomes a BaseWallpaperModel, and the finished list replaces
 * the value of wallpapers in one assignment.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import unnamed.ApiHelper
import unnamed.BaseRepository

class HotRecommendStaticWallpaperFragmentViewModel :
    BaseViewModel<BaseRepository<*>>() {

    private val wallpapers = MutableLiveData<MutableList<BaseWallpaperModel>>()

    fun getWallpapers(): MutableLiveData<MutableList<BaseWallpaperModel>> {
        return wallpapers
    }


    fun getData() {
        viewModelScope.launch {
            runCatching {
                val params: MutableMap<String, String> = HashMap()
                ApiHelper.getService()
                    .getNewestWallpapers(
                        params = params
                    )
            }.onSuccess { newestListModel ->
                val arrayList = ArrayList<BaseWallpaperModel>()
                // Any code other than "200" still posts an empty list, so observers are cleared
                // rather than keeping the previous result.
                if (newestListModel.code == "200") {
                    newestListModel.data.records.forEach {

                        arrayList.add(
                            BaseWallpaperModel(
                                url = it.url,
                                id = it.id.toString(),
                            )
                        )
                    }
                }
                wallpapers.value = arrayList
            }.onFailure {
                // Only exceptions thrown by the request land here, and wallpapers keeps its
                // previous value.
                ToastUtils.showLong("网络请求失败，请重试")
            }
        }
    }
}
