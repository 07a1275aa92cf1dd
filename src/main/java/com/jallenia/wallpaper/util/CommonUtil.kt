/*
 * Shared helpers: a persistent device id, the channel, launching the preview, group, search and
 * browser activities, throttling rapid clicks and asking the media scanner to index saved files.
 * The click throttle keeps its last time in this object, so every caller shares it.
 */
package com.jallenia.wallpaper.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.GroupImagePreviewActivity
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import com.jallenia.wallpaper.ui.activity.SearchActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import unnamed.AppConfig
import unnamed.ConfigHolder
import unnamed.KvStore
import java.util.UUID

/**
 * 通用工具：设备标识、渠道与页面跳转。
 */
object CommonUtil {

    /**
     * 首次启动时生成一个随机设备标识并保存（"appOaid"），之后沿用，供支付与登录参数使用。
     */
    fun saveRandomNumbersToLocal() {
        // Only an empty stored value triggers generation, so the id is created once and reused; a
        // UUID without dashes is 32 hex characters.
        if ((KvStore.get("appOaid", "") as String).isEmpty()) {
            KvStore.put("appOaid", UUID.randomUUID().toString().replace("-", ""))
        }
    }

    /** 实际安装渠道 */
    fun getRealChannel(): String = AppConfig.channel

    /**
     * 打开静态壁纸预览：[itemList] 全部可左右滑动，从 [indexOf] 开始；[tagPicSource] 为记录用的类型
     * （2 壁纸、3 组图、4 头像、5 表情）；[collectArr] 为各项的收藏状态，不给时都按未收藏。
     */
    fun toImageViewPreviewActivity(
        context: Context,
        itemList: List<PreviewImageModel>,
        moreGroup: Boolean,
        indexOf: Int,
        tagPicSource: Int,
        fromHistory: Boolean,
        fromSearch: Boolean = false,
        fromGroup: Boolean = false,
        collectArr: ArrayList<Int>? = null
    ) {
        val intent = Intent(context, ImageViewPreviewActivity::class.java)
        intent.putParcelableArrayListExtra("list", ArrayList(itemList))
        intent.putExtra("position", indexOf)
        intent.putExtra("type", tagPicSource)
        intent.putExtra("isFromHistory", fromHistory)
        intent.putExtra("isFromSearch", fromSearch)
        // Without collectArr, a list of zeros as long as itemList is sent, e.g. three images give
        // [0, 0, 0].
        intent.putIntegerArrayListExtra("isCollect", collectArr ?: ArrayList(itemList.map { 0 }))
        // From an Activity the result comes back to that activity under this request code; other
        // contexts use a plain start with no result.
        if (context is Activity) context.startActivityForResult(intent, 10089) else context.startActivity(intent)
    }

    /** 打开组图（[groupsId]）的图片列表 */
    fun toGroupsImageViewPreviewActivity(context: Context, title: String, groupsId: String, isFromSearch: Boolean = false) {
        val intent = Intent(context, GroupImagePreviewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("groupsId", groupsId)
        intent.putExtra("isFromSearch", isFromSearch)
        if (context is Activity) context.startActivityForResult(intent, 10089) else context.startActivity(intent)
    }

    /** 以 [queryText] 打开搜索结果（视频或壁纸） */
    fun toSearchActivityWithQueryText(context: Context, queryText: String, isVideo: Boolean) {
        context.startActivity(Intent(context, SearchActivity::class.java).putExtra("query", queryText).putExtra("isVideo", isVideo))
    }

    /**
     * 网格里点了第 [position] 项：视频进视频浏览，表情（type 5）进头像表情浏览，其余进静态预览。
     */
    fun toWallpaperBrowser(activity: AppCompatActivity, list: List<BaseWallpaperModel>, position: Int) {
        // The tapped item's type alone picks the screen, and the whole list is passed on; in the
        // fallback, ids that are not numbers become 0, e.g. "s3" gives 0.
        val item = list[position]
        when (item.type) {
            // The arrays are built in list order, so position points to the same item in each.
            1 -> VideoBrowseActivity.start(activity, Array(list.size) { list[it].videoUrl },
                Array(list.size) { list[it].url }, Array(list.size) { list[it].id }, position)
            5 -> HeadImageBrowseActivity.start(activity, Array(list.size) { list[it].url },
                Array(list.size) { list[it].id }, position, 5, false)
            else -> toImageViewPreviewActivity(activity, list.map { PreviewImageModel(it.id.toIntOrNull() ?: 0, 2, it.url) },
                false, position, 2, false)
        }
    }

    /** 特殊渠道不提供下载 */
    fun hideDownload(): Boolean = ConfigHolder.config.isSpecialChannel

    private var lastClickTime = 0L

    /** 距上次点击超过 500ms 时返回 true（可以响应），否则视为连点 */
    fun isClickAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Strictly more than 500ms: clicks at 1000 and 1300 give true then false, and since a
        // refused click leaves lastClickTime alone, one at 1600 is allowed again.
        val allowed = now - lastClickTime > 500
        if (allowed) lastClickTime = now
        return allowed
    }

    /** 通知相册扫描新保存的文件 */
    fun notifyAlbumBroadcast(context: Context, path: String) {
        // Passes the application context, with no MIME type and no completion callback.
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
    }
}
