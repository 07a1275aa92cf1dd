/*
 * Maps download-log, history, like and collect records onto one common shape. Each setDataType
 * overload writes its matching fields into this instance and returns it, so
 * BaseDbBean().setDataType(x) yields one mapped item. Fields an overload skips keep their prior
 * values or defaults.
 */
package com.jallenia.wallpaper.db

import com.jallenia.base.data.bean.CollectBean
import com.jallenia.base.data.bean.CollectGroupBean

data class BaseDbBean(
    var videoUrl: String = "",
    var coverUrl: String = "",
    var type: Int = -1,
    var url: String = "",
    var groupImage: Array<CollectGroupBean>? = null,
    var name: String = "",
    var picNum: Int = 0,
    var id: String = "",
    var isCollected: Int = 0
) {

    fun setDataType(bean: DownloadLogBean): BaseDbBean {
        coverUrl = bean.coverUrl
        type = bean.type
        url = bean.url
        // The id comes from idType, not from the row's numeric primary key.
        id = bean.idType
        isCollected = bean.isCollected
        return this
    }

    fun setDataType(bean: HistoryBean): BaseDbBean {
        coverUrl = bean.coverUrl
        type = bean.type
        url = bean.url
        id = bean.idType
        isCollected = bean.isCollected
        return this
    }

    /**
     * This overload leaves isCollected untouched, so it stays 0 on a new instance.
     */
    fun setDataType(bean: LikeBean): BaseDbBean {
        coverUrl = bean.coverUrl
        type = bean.type
        url = bean.url
        id = bean.idType
        return this
    }

    fun setDataType(bean: CollectBean):BaseDbBean{
        videoUrl = bean.videoUrl
        coverUrl = bean.coverUrl
        type = bean.type
        url = bean.url
        name = bean.name
        picNum = bean.picNum
        // keep the current images when the bean has no picture list
        bean.picList?.let { list ->
            groupImage = Array(list.size) { list[it] }
        }
        id = bean.id.toString()
        isCollected = bean.isCollected()
        return this
    }
}
