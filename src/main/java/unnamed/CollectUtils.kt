/*
 * Wraps the collection network calls so callers get plain callbacks on the main thread instead of
 * handling coroutines. Each method creates its own IO-dispatcher CoroutineScope, builds a request
 * map, calls ApiHelper's service, and switches to Dispatchers.Main before invoking the callback.
 * saveCollectDb hands result handling to ApiHelper.request with onSuccess and onFailure, while the
 * other two wrap the service call in runCatching and check the response code "200" themselves. No
 * state is shared between calls, and nothing here cancels the launched coroutines.
 */
package unnamed

import com.jallenia.base.data.bean.CollectBean
import com.jallenia.base.data.bean.CollectListBean
import com.jallenia.base.data.net.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CollectUtils {

    /**
     * Reports status 0 on success, or 2 on failure along with the message passed to the failure
     * handler. Only collectId is sent, under the key wallpaperId; collectType appears only in the
     * log line.
     */
    fun saveCollectDb(collectType: String, collectId: String, flag: Boolean, backResult: (status: Int, msg: String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val map = HashMap<String, Any>()
            map["wallpaperId"] = collectId
            LogUtils.i("dev", "collectType：$collectType  collectId:$collectId")
            ApiHelper.request {
                ApiHelper.service().collectWallpaper(map)
            }.let { result ->
                ApiHelper.onSuccess(result) {
                    //请求成功
                    withContext(Dispatchers.Main) {
                        backResult.invoke(0, null)
                    }
                }
            }.let { result ->
                ApiHelper.onFailure(result) {
                    //请求失败
                    LogUtils.i("请求是否已收藏失败")
                    withContext(Dispatchers.Main) {
                        backResult.invoke(2, it)
                    }
                }
            }
        }
    }

    /**
     * The value of i picks the endpoint: 1 video, 2 wallpaper, 3 group and 4 avatar. The page size
     * is fixed at 20.
     */
    fun getCollectDb(i: Int, pageNo: String, backResult: (MutableList<CollectBean>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val map = HashMap<String, String>()
            map["page"] = pageNo
            map["pageSize"] = "20"

            runCatching {
                when (i) {
                    1 -> {
                        ApiHelper.service().getVideoCollectList(map)
                    }

                    2 -> {
                        ApiHelper.service().getWallpaperCollectList(map)
                    }

                    3 -> {
                        ApiHelper.service().getCollectGroupList(map)
                    }

                    4 -> {
                        ApiHelper.service().getAvatarCollectList(map)
                    }

                    else -> {
                        // Any other i gets this local response, whose code "999" falls into the
                        // non-200 branch, so the callback receives an empty list without a network
                        // call.
                        BaseResponse(code = "999", msg = "", data = CollectListBean(mutableListOf()))
                    }
                }
            }.apply {
                onSuccess {
                    if (it.code == "200") {
                        val data = it.data
                        // Stamps each bean with the requested category, so items from
                        // getAvatarCollectList get type 4.
                        data.list.forEach { collectBean ->
                            collectBean.type = i
                        }
                        withContext(Dispatchers.Main) {
                            backResult.invoke(data.list)
                        }
                    } else {
                        // A non-200 reply, an unknown i and a thrown exception all end in an empty
                        // list, so callers cannot tell an error from an empty page.
                        withContext(Dispatchers.Main) {
                            backResult.invoke(mutableListOf())
                        }
                    }
                }
                onFailure {
                    //失败
                    LogUtils.i("请求是否已收藏失败")
                    withContext(Dispatchers.Main) {
                        backResult.invoke(mutableListOf())
                    }
                }
            }
        }
    }

    /**
     * Maps the reply to 1 when collected, 2 when not collected, and 0 when the code is not "200"
     * or the request throws.
     */
    fun isCollectDb(collectType: String, collectId: String, flag: Boolean, backResult: (status: Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val map = HashMap<String, String>()
                map["collectId"] = collectId
                map["collectType"] = collectType
                ApiHelper.service().isCollected(map)
            }.apply {
                onSuccess {
                    if (it.code == "200") {
                        withContext(Dispatchers.Main) {
                            backResult.invoke(if (it.data.isCollect) 1 else 2)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            backResult.invoke(0)
                        }
                    }
                }
                onFailure {
                    //失败
                    LogUtils.i("请求是否已收藏失败")
                    withContext(Dispatchers.Main) {
                        backResult.invoke(0)
                    }
                }
            }
        }
    }
}
