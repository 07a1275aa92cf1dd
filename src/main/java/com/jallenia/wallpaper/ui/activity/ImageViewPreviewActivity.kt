/*
 * Shows a list of pictures from the starting intent in a swipeable full-screen pager, and lets the
 * user collect, download or set the current picture as wallpaper. MyAdapter copies the intent list
 * into mList, and mCollect holds a parallel 1/0 collected flag per page position, so every action
 * looks up both lists by the pager's current position. Each page change posts a what=1 message
 * that handleMessage turns into a like-icon refresh and a browse-history record. Downloads and
 * wallpaper changes first go through checkPermission, and a finished download is also written to
 * the download log.
 */
package com.jallenia.wallpaper.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.databinding.ActivityImageViewPreviewBinding
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.jallenia.wallpaper.util.CommonUtil
import com.jallenia.wallpaper.util.FileNameUtils
import com.jallenia.wallpaper.util.WallpaperHelper
import com.jallenia.wallpaper.view.weight.LoadingDialog
import com.cstscomponent.all.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ConfigHolder
import unnamed.AppDialogs
import unnamed.CollectUtils
import unnamed.DownloadListener
import unnamed.DownloadLogRepository
import unnamed.HistoryRepository
import unnamed.JsonUtil
import unnamed.LogUtil
import unnamed.PermissionDeniedHandler
import unnamed.WallpaperType
import unnamed.setOnSingleClickListener

class ImageViewPreviewActivity :
    BaseActivity<BaseViewModel<*>, ActivityImageViewPreviewBinding>() {

    /** 是否从历史记录进入 */
    private var isFromHistory = false
    /**
     * Keeps the latest success/failure dialog so the delayed dismissal in dismissResultDialog can
     * close it.
     */
    private var resultDialog: Dialog? = null
    /**
     * Passed through to CollectUtils.saveCollectDb with each collect tap.
     */
    private var isFromSearch = false
    /**
     * Read from the intent in initView; when true, onResume never shows the ad.
     */
    private var isAd = false

    /** 下载锁，防止重复触发下载 */
    private var downloading = false

    /** 设置壁纸锁，防止重复触发 */
    private var wallpaperInProgress = false

    private var loadingDialog: LoadingDialog? = null
    /**
     * Filled only by MyAdapter's init, so it stays empty when the intent list is null or empty.
     */
    val mList = ArrayList<PreviewImageModel>()
    /**
     * One entry per page position, 1 for collected and anything else for not collected; it is read
     * with the same index as mList.
     */
    private var mCollect = ArrayList<Int>()

    /** 保存历史/下载记录时的 type 字段 */
    private var type = 2

    /**
     * 更新当前页面收藏图标
     * @param state 收藏状态 1-收藏 0-未收藏
     */
    private fun updateLikeIcon(state: Int) {
        // Any state other than 1 shows the not-collected icon.
        val drawable = if (state == 1) {
            AppCompatResources.getDrawable(this, R.mipmap.ic_preview_like_2)
        } else {
            AppCompatResources.getDrawable(this, R.mipmap.ic_preview_lick)
        }
        mDataBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * 下载并设置壁纸，结果为空表示设置成功
     */
    private fun downloadAndSetWallpaper(wallpaperType: WallpaperType) {
        // The catch only covers failures thrown before the callback, e.g. an empty mList makes
        // index 0 throw, and that path dismisses the loading dialog itself.
        try {
            loadingDialog?.show()
            val url = mList[mDataBinding.vp2.currentItem].url
            // An empty msg means success and any other text means failure; both branches show the
            // result dialog unless the activity is finishing, then close it after a second.
            WallpaperHelper.setWallpaper(this, url, wallpaperType) { msg ->
                loadingDialog?.dismiss()
                if (msg.isEmpty()) {
                    if (!isFinishing) {
                        resultDialog = AppDialogs.showSetWallpaperResult(this, true)
                        dismissResultDialog()
                    }
                } else {
                    if (!isFinishing) {
                        resultDialog = AppDialogs.showSetWallpaperResult(this, false)
                        dismissResultDialog()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("URL下载异常")
            loadingDialog?.dismiss()
        }
    }

    /**
     * 延迟关闭结果弹窗（展示 1 秒后自动消失）
     */
    private fun dismissResultDialog() {
        // Waits off the main thread and switches back to dismiss; leaving lifecycleScope cancels
        // the wait, so a destroyed activity skips the dismissal.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000L)
            withContext(Dispatchers.Main) {
                resultDialog?.dismiss()
            }
        }
    }

    /**
     * 下载按钮点击回调
     */
    private fun onDownloadClick(view: View) {
        downloadImage()
    }

    /**
     * 设置壁纸按钮点击回调：弹出选择弹窗，按所选位置下载并设置壁纸
     */
    private fun onSetWallpaperClick(view: View) {
        // Each tap clears the flag, so it only stops a second onGranted call within the same
        // request from opening another chooser dialog.
        wallpaperInProgress = false

        checkPermission(
            onDenied = {
                PermissionDeniedHandler.action(this@ImageViewPreviewActivity)
            },
            onGranted = {
                if (wallpaperInProgress) return@checkPermission
                wallpaperInProgress = true
                AppDialogs.showSetWallpaperDialog(
                    context = this@ImageViewPreviewActivity,
                    onLockScreen = {
                        downloadAndSetWallpaper(WallpaperType.LockWallpaper)
                    },
                    onDeskTop = {
                        downloadAndSetWallpaper(WallpaperType.DesktopWallpaper)
                    },
                    onAllSet = {
                        downloadAndSetWallpaper(WallpaperType.DesktopAndLockWallpaper)
                    }
                )
            }
        )
    }

    /**
     * 返回按钮点击回调
     */
    private fun onBackClick(view: View) {
        finish()
    }

    // ========== 下载图片 ==========

    private fun downloadImage() {
        // Cleared on each tap; the check inside onGranted then allows one download per permission
        // request.
        downloading = false
        checkPermission(
            onDenied = {
                PermissionDeniedHandler.action(this@ImageViewPreviewActivity)
            },
            onGranted = {
                if (downloading) return@checkPermission
                downloading = true
                try {
                    // The position is captured at tap time, so the download and its log entry stay
                    // on that page even if the user swipes before the download finishes.
                    val currentItem = mDataBinding.vp2.currentItem
                    val model = mList[currentItem]
                    // The extension is always .jpg, whatever the source URL ends with.
                    val fileName =
                        FileNameUtils.getBaseName(model.url) + ".jpg"

                    // 调用文件下载（Aria）
                    AriaDownloadManagement.instance.startOneDownloadFile(this, model.url, fileName,
                        object : DownloadListener {
                            /**
                             * 下载完成回调
                             * @param success 是否下载成功
                             */
                            override fun onDownloadComplete(success: Boolean) {
                                // The toast is moved to the main thread; the log entry below is
                                // written for both success and failure.
                                this@ImageViewPreviewActivity.launch(Dispatchers.Main) {
                                    showToast(if (success) "下载成功 SDcard/Download目录" else "下载失败，存储权限未获取")
                                }

                                // 记录下载记录到本地数据库：开始下载时的页面
                                val itemSrc = mList[currentItem]
                                // Turns every page into a CollectGroupBean with an empty middle
                                // field, for the non-2 types that store the whole list as JSON.
                                val itemSrcCollect: MutableList<CollectGroupBean> = ArrayList()
                                for (bean in mList) {
                                    itemSrcCollect.add(CollectGroupBean(bean.id.toString(), "", bean.url))
                                }
                                val downloadLog = DownloadLogBean(
                                    type = type,
                                    coverUrl = "",
                                    // type 为 2 时保存下载的图片地址，否则保存整个列表
                                    url = if (type == 2) model.url else JsonUtil.toJson(itemSrcCollect),
                                    update = System.currentTimeMillis(),
                                    idType = itemSrc.id.toString(),
                                    isCollected = mCollect[currentItem]
                                )
                                // The result is only logged; a failed save changes nothing on
                                // screen.
                                DownloadLogRepository.saveDownloadLog(downloadLog) { isSave ->
                                    LogUtil.log("abc--type: ${type}")
                                    LogUtil.log(if (isSave) "保存下载记录成功" else "保存下载记录失败")
                                }
                            }

                            override fun onDownloadProgress(progress: Int) {
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("URL下载异常")
                }
            }
        )
    }

    // ========== Handler（页面切换记录历史）==========

    /**
     * 处理 Handler 消息
     * what=1：更新收藏图标并保存浏览记录
     */
    override fun handleMessage(msg: Message): Boolean {
        // Posted 50 ms after a page change so vp2.currentItem has settled. The record comes from
        // msg.arg1, the position at send time; the icon follows currentItem at handling time.
        if (msg.what == 1) {
            // A stale position, or mCollect being shorter than mList, throws here and is
            // swallowed, so no history is written for that page.
            try {
                val model = mList[msg.arg1]
                // mCollect is indexed by page position, so it must be as long as mList.
                updateLikeIcon(mCollect[mDataBinding.vp2.currentItem])
                val historyBean = HistoryBean(
                    type = type,
                    url = model.url,
                    coverUrl = "",
                    update = System.currentTimeMillis(),
                    idType = model.id.toString(),
                    isCollected = mCollect[msg.arg1]
                )
                HistoryRepository.saveHistory(historyBean) { isSave ->
                    LogUtil.log(if (isSave) "保存浏览记录成功" else "保存浏览记录失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every message, including what=1, still goes to the base handler.
        return super.handleMessage(msg)
    }

    override fun getLayoutId(): Int = R.layout.activity_image_view_preview

    override fun initView() {
        // The ad badge images on the download and set-wallpaper buttons follow the remote config
        // flag.
        if (ConfigHolder.config.isAdEnabled) {
            mDataBinding.downloadAdImage.visibility = View.VISIBLE
            mDataBinding.settingsAdImage.visibility = View.VISIBLE
        } else {
            mDataBinding.downloadAdImage.visibility = View.GONE
            mDataBinding.settingsAdImage.visibility = View.GONE
        }

        loadingDialog = LoadingDialog(this@ImageViewPreviewActivity)

        // Defaults to 2 when absent; the same value controls history/log fields, collect
        // visibility and, read again in MyAdapter, the picture scaling.
        type = intent.getIntExtra("type", 2)
        isFromSearch = intent.getBooleanExtra("isFromSearch", false)
        isFromHistory = intent.getBooleanExtra("isFromHistory", false)
        val list = intent.getParcelableArrayListExtra<PreviewImageModel>("list")
        // With no extra, every picture counts as not collected.
        mCollect = intent.getIntegerArrayListExtra("isCollect") ?: ArrayList(list.orEmpty().map { 0 })
        isAd = intent.getBooleanExtra("isAd", false)

        // 填充列表数据
        if (list != null && list.isNotEmpty()) {
            // Creating the adapter fills mList, which the page-count text below relies on; setting
            // offscreenPageLimit to the list size keeps every page alive at once.
            mDataBinding.vp2.adapter = MyAdapter(list)
            // 预加载所有 item
            mDataBinding.vp2.offscreenPageLimit = list.size
        }

        // 收藏按钮点击事件：调用收藏接口，根据当前状态切换收藏/取消
        if (type == 2) {
            // Only shown for type 2; for other types the button keeps its layout visibility,
            // though its listener is still attached.
            mDataBinding.tvCollect.visibility = View.VISIBLE
        }
        // Local state is flipped only when the call returns code 0; any other code shows the
        // returned message or a default error.
        mDataBinding.tvCollect.setOnSingleClickListener {
            try {
                val currentItem = mDataBinding.vp2.currentItem
                // 获取当前选中的item
                val itemSrc = mList[currentItem]
                LogUtil.logWithTag("xyz", "收藏：" + Gson().toJson(itemSrc))
                // 收藏接口调用
                CollectUtils.saveCollectDb(itemSrc.type.toString(),
                    itemSrc.id.toString(), isFromSearch) { code, msg ->
                    if (code == 0) {
                        // The outcome is that of the tapped page; the icon then shows the page
                        // showing now.
                        if (mCollect[currentItem] == 1) {
                            showToast("取消收藏成功")
                            mCollect[currentItem] = 0
                        } else {
                            showToast("收藏成功")
                            mCollect[currentItem] = 1
                        }
                        updateLikeIcon(mCollect[mDataBinding.vp2.currentItem])
                        // Tells the caller that a collected state changed, so it can refresh its
                        // own list.
                        setResult(Activity.RESULT_OK)
                    } else {
                        showToast(msg ?: "请求失败!")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("收藏异常！")
            }
        }

        // 隐藏下载按钮
        if (CommonUtil.hideDownload()) {
            // INVISIBLE rather than GONE, so the layout keeps the download button's space.
            mDataBinding.rootLayout.visibility = View.INVISIBLE
        }

        // 下载点击
        mDataBinding.rootLayout.setOnClickListener { onDownloadClick(it) }

        // 设置壁纸点击
        mDataBinding.settingsLayout.setOnClickListener { onSetWallpaperClick(it) }

        // 设置当前页码文字
        mDataBinding.downloadTextView.text =
            (intent.getIntExtra("position", 0) + 1).toString() + "/" + mList.size

        // 设置 viewPager 到当前位置
        val position = intent.getIntExtra("position", 0)
        // The page-change listener is added after this, so the starting page gets no
        // onPageSelected; the explicit 50 ms message below records it instead. For example,
        // position 2 in a 10-picture list shows "3/10".
        mDataBinding.vp2.currentItem = position

        // 延迟发送 Handler 消息记录浏览历史
        mHandler.sendMessageDelayed(
            mHandler.obtainMessage(1, position, 0), 50
        )

        // 返回按钮点击事件
        mDataBinding.backImage.setOnClickListener { onBackClick(it) }

        // ViewPager 页面切换监听
        mDataBinding.vp2.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each selection, including quick swipes, posts its own message carrying that
            // position, so every page landed on is recorded.
            override fun onPageSelected(position: Int) {
                // 更新页码显示
                mDataBinding.downloadTextView.text =
                    (mDataBinding.vp2.currentItem + 1).toString() + "/" + mList.size
                // 通过 Handler 延迟 50ms 记录浏览历史
                mHandler.sendMessageDelayed(
                    mHandler.obtainMessage(1, position, 0), 50
                )
            }
        })
    }

    override fun initDataObserver() {
    }

    /**
     * 动态壁纸设置结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK shows the toast; other results are ignored.
        if (1102 == requestCode && resultCode == Activity.RESULT_OK) {
            showToast("设置动态壁纸成功")
        }
    }

    /**
     * 首次进入时展示广告
     */
    override fun onResume() {
        super.onResume()
        // Once set, the flag stays true for the life of the activity, so the ad shows at most
        // once; a caller passing isAd=true suppresses it entirely.
        if (!isAd) {
            isAd = true
            showAd()
        }
    }

    /**
     * ViewPager 适配器，负责预览页面的图片滚动
     */
    inner class MyAdapter(list: ArrayList<PreviewImageModel>) : PagerAdapter() {
        init {
            // Appends rather than replaces, so the adapter assumes mList starts empty.
            mList.addAll(list)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeViewAt(position)
        }

        override fun getCount(): Int {
            return mList.size
        }

        override fun instantiateItem(
            container: ViewGroup,
            position: Int
        ): Any {
            val pageView = LayoutInflater.from(this@ImageViewPreviewActivity).inflate(R.layout.item_image_preview, null)
            val imageView = pageView.findViewById<ImageView>(R.id.imageView)
            // Read from the intent per page, with the same default of 2 as the type field.
            val type = intent.getIntExtra("type", 2)
            // type 为 4 或 5 时图片铺满屏幕
            if (type == 4 || type == 5) {
                val params = imageView.getLayoutParams()
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.setLayoutParams(params)
                // Types 4 and 5 fill the whole page and crop; other types keep the layout's own
                // size and scale type.
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // 使用 Glide 加载图片
            Glide.with(imageView).load(mList[position].url).into(imageView)
            // The inflated page is both the added child and the returned key, which
            // isViewFromObject relies on.
            container.addView(pageView)
            return pageView
        }

        override fun isViewFromObject(
            view: View,
            `object`: Any
        ): Boolean {
            // A view belongs to a page only when it is the exact object instantiateItem returned.
            return view == `object`
        }
    }
}
