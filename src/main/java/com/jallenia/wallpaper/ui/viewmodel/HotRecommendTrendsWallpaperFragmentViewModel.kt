/*
 * Fetches the newest videos from the remote service and exposes them through the videos LiveData.
 * getData runs the request in viewModelScope and turns each returned record into a
 * NewestVideoModel marked as not local. The finished list then replaces the value in one
 * assignment, so the observed list stays unset until getData succeeds once.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.model.NewestVideoModel
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import unnamed.ApiHelper
import unnamed.BaseRepository

class HotRecommendTrendsWallpaperFragmentViewModel :
    BaseViewModel<BaseRepository<*>>() {

    private val videos = MutableLiveData<MutableList<NewestVideoModel>>()

    fun getVideos(): MutableLiveData<MutableList<NewestVideoModel>> {
        return videos
    }


    fun getData() {
        viewModelScope.launch {
            runCatching {
                val params: MutableMap<String, String> = HashMap()
                ApiHelper.getService()
                    .getNewestVideos(
                        params = params
                    )
            }.onSuccess { newestListModel ->
                val arrayList = ArrayList<NewestVideoModel>()
                // A non-"200" code still posts an empty list, so observers clear what they showed.
                if (newestListModel.code == "200") {
                    newestListModel.data.records.forEach {

                        arrayList.add(
                            NewestVideoModel(
                                videoId = it.id,
                                coverUrl = it.coverUrl,
                                videoUrl = it.videoUrl,
                                collectNum = it.collectNum,
                                isLocal = false
                            )
                        )
                    }
                }
                // Assigning value directly works because viewModelScope launches on the main
                // dispatcher.
                videos.value = arrayList
            }.onFailure {
                // Request exceptions end here, so videos keeps its earlier list.
                ToastUtils.showLong("网络请求失败，请重试")
            }
        }
    }
}
