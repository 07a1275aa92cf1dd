/*
 * Shows a swipeable set of head images in a ViewPager2, with one HeadBrowseFragment per URL passed
 * in through the extras that start() writes. Selecting a page posts a delayed message.
 * handleMessage then restores that page's collect icon from collectStates and saves a browse
 * history record. The collect button toggles the current page through CollectUtils and writes the
 * new state back into collectStates. Share and download both wait for storage permission, then
 * either load a bitmap with Glide or start an Aria download. urlList, urlIdList and collectStates
 * are all indexed by the same page position, so they are expected to line up entry for entry.
 */
package com.jallenia.wallpaper.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.FragmentAdapter
import com.jallenia.wallpaper.databinding.ActivityHeadImageBrowseBinding
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.dialog.ShareDialog
import com.jallenia.wallpaper.dialog.fragment.HeadBrowseFragment
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.jallenia.wallpaper.util.CommonUtil
import com.jallenia.wallpaper.util.FileNameUtils
import com.jallenia.wallpaper.view.weight.LoadingDialog
import com.cstscomponent.all.R
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ConfigHolder
import unnamed.CollectUtils
import unnamed.DownloadCallback
import unnamed.DownloadLogRepository
import unnamed.HistoryRepository
import unnamed.PermissionDeniedHandler
import unnamed.ShareHelper
import unnamed.ToastUtil
import unnamed.clickWithTrigger

class HeadImageBrowseActivity :
    BaseActivity<BaseViewModel<*>, ActivityHeadImageBrowseBinding>() {
    /**
     * Page shown first, read from the intent (default 0); currentPosition starts from it and then
     * follows page selection.
     */
    private var initialIndex = 0
    private var currentPosition = 0
    private var urlList: Array<String>? = null
    private var urlIdList: Array<String>? = null
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Defaults to 4. A value of 5 hides the collect button, and the value is copied into both
     * history and download log records.
     */
    private var type = 4
    /**
     * Mirrors the collect icon for the current page: set from collectStates in handleMessage and
     * flipped after each successful collect request.
     */
    private var isCollected = false
    /**
     * While false, the next onResume shows the interstitial and sets it to true, so a caller
     * passing isAd = true never gets the ad here.
     */
    private var isFromAd = false
    /**
     * Stops a second onGranted callback from starting another download. downLoadMethod resets it
     * to false on each click.
     */
    private var isDownloading = false
    private var isSharing = false
    /**
     * One entry per page, where 1 means collected. When it is null, the icon is never restored on
     * page change.
     */
    private var collectStates: IntArray? = null
    private var shareDialog: ShareDialog? = null
    private var shareHelper: ShareHelper? = null
    private var fromSearch = false
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_head_image_browse
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.ivAdTag.visibility = if (ConfigHolder.config.isAdEnabled) View.VISIBLE else View.GONE // 根据开关控制广告标签的显示
        shareDialog = ShareDialog(this)
        shareHelper = ShareHelper()
        loadingDialog = LoadingDialog(this)
        urlList = intent.getStringArrayExtra("GOTO_HEAD_LIST_KEY")
        urlIdList= intent.getStringArrayExtra("GOTO_HEAD_ID_LIST_KEY")
        collectStates = intent.getIntArrayExtra("GOTO_HEAD_IS_COLLECT")
        initialIndex = intent.getIntExtra("GOTO_HEAD_INDEX_KEY", 0)
        type = intent.getIntExtra("GOTO_HEAD_TYPE_KEY", 4)
        isFromAd = intent.getBooleanExtra("GOTO_HEAD_IS_AD_KEY", false)
        fromSearch = intent.getBooleanExtra("FROM_SEARCH", false)
        if (type == 5) {
            mDataBinding.ivSelector.visibility = View.GONE
        }
        currentPosition = initialIndex
        fragmentAdapter = FragmentAdapter(this)

        urlList?.let { imageUrls ->
            for (i in imageUrls.indices) {
                // Each fragment gets its index and an id of index times ten, so page 3 is added
                // with 3 and 30L.
                fragmentAdapter?.addFragment(HeadBrowseFragment.newInstance(imageUrls[i]), i, i * 10L)
            }

            // With more than two images, two pages on each side are kept alive. With one or two
            // images the limit equals the page count.
            if (imageUrls.size > 2) {
                mDataBinding.viewPager.offscreenPageLimit = 2
            } else {
                mDataBinding.viewPager.offscreenPageLimit = fragmentAdapter?.itemCount!!
            }
        }
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each selection posts its own message, with what 1 and arg1 set to the position,
                // 500 ms later. Quick swiping therefore posts several messages, and each one is
                // handled.
                currentPosition = position
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, position, 0), 500)
            }
        })

        mDataBinding.ivSelector.clickWithTrigger {
            // "3" and the current page's id go to CollectUtils. On code 0 the icon flips, and
            // RESULT_OK tells the caller (request 10100) that something changed. Any other code
            // shows msg, or a fallback text when msg is null.
            CollectUtils.saveCollectDb("3", urlIdList!![currentPosition], fromSearch){
                    code, msg ->
                     if (code == 0){
                         setResult(Activity.RESULT_OK)
                         mDataBinding.ivSelector.isSelected = !mDataBinding.ivSelector.isSelected
                         if (isCollected){
                             showToast("取消收藏成功")
                             isCollected = false
                             // Writes the new state back so that returning to this page later
                             // restores the right icon.
                             collectStates?.set(mDataBinding.viewPager.currentItem,0)
                         }else{
                             showToast("收藏成功")
                             isCollected = true
                             collectStates?.set(mDataBinding.viewPager.currentItem,1)
                         }
                     }else{
                         showToast(msg ?: "请求失败!")
                     }
            }
        }

        // The adapter is set only after all fragments are added, and currentItem is set after the
        // adapter, since ViewPager2 ignores a current item while no adapter is attached.
        mDataBinding.viewPager.adapter = fragmentAdapter
        mDataBinding.viewPager.currentItem = initialIndex

        mDataBinding.ivBack.setOnClickListener(View.OnClickListener {

            onBackPressed()
        })

        // isSharing is cleared on every click so each click can share once. Item index 2 shares
        // the image as a circle.
        shareDialog?.setOnShareItemClick { index ->
            isSharing = false
            requestStoragePermission(
                onDenied = {
                    // 权限被拒绝
                    PermissionDeniedHandler.action(this)
                },
                onGranted = {
                    // 获取权限
                    if (isSharing) return@requestStoragePermission
                    isSharing = true
                    try {
                        // The page is read from the pager at grant time, not from the
                        // currentPosition field.
                        val currentPosition = mDataBinding.viewPager.currentItem
                        val url = urlList!![currentPosition]
                        launch {
                            // Glide's submit().get() blocks until the bitmap is ready, so it runs
                            // on Dispatchers.IO. Any load failure turns into null, and null then
                            // shows the failure toast.
                            val bitmap = async(Dispatchers.IO) {
                                try {
                                    Glide.with(this@HeadImageBrowseActivity)
                                        .asBitmap()
                                        .load(url)
                                        .submit()
                                        .get()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }.await()
                            if (bitmap != null) {
                                shareHelper?.shareBitmap(bitmap, isCircleImage = index == 2)
                            } else {
                                showToast("分享失败")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast("分享失败")
                    }
                })
        }

        // INVISIBLE keeps the button's layout space, and the click handler below is still
        // attached.
        if (CommonUtil.hideDownload()) mDataBinding.butHeadDownloadWallpaper.visibility = View.INVISIBLE
        mDataBinding.butHeadDownloadWallpaper.clickWithTrigger {
            downLoadMethod()
        }

    }

    private fun downLoadMethod() {
        // Reset on every click; the guard inside onGranted then lets only the first grant for this
        // click start a download.
        isDownloading = false
        requestStoragePermission(
            onDenied = {
                // 权限被拒绝
                PermissionDeniedHandler.action(this)
            },
            onGranted = {
            // 获取权限
            if (isDownloading) return@requestStoragePermission
            isDownloading = true
            try {
                // Position, URL and id are all captured now, so the callback logs the image that
                // was on screen when the download began.
                val currentPosition = mDataBinding.viewPager.currentItem
                val url = urlList!![currentPosition]
                val wallpaperId = urlIdList!![currentPosition]
                // The name is the URL's base name plus the extension of its last path segment. For
                // example, "/v1.2/b.png" gives ".png". A malformed URL, or a file name with no dot
                // (substring(-1) throws), falls back to ".jpg".
                val fileName = FileNameUtils.getBaseName(url) + run {
                    var ext = ".jpg"
                    try {
                        val path = URL(url).path
                        ext = path.substringAfterLast('/').let { it.substring(it.lastIndexOf(".")) }
                    } catch (_: Exception) {
                    }
                    ext
                }
                // Dismissed either in the completion callback on the main dispatcher or in the
                // catch block below if starting fails.
                loadingDialog?.show()
                val downloadCallback = object : DownloadCallback {
                    override fun onDownloadComplete(isSuccess: Boolean) {
                        // UI work is moved to Dispatchers.Main. The file check and log save below
                        // run on whatever thread delivers the callback.
                        this@HeadImageBrowseActivity.launch(Dispatchers.Main) {
                            showToast(if (isSuccess) "下载成功 SDcard/Download目录" else "您未开启储存权限，无法使用此功能")
                            loadingDialog?.dismiss()
                        }
                        if (isSuccess) {
                            try {
                                // The saved file is expected at DOWNLOAD_ONE_DIR_PATH plus the
                                // computed name. It is passed to notifyAlbumBroadcast only if it
                                // exists, and errors here are swallowed so the log is still saved.
                                val file = File(AriaDownloadManagement.instance.DOWNLOAD_ONE_DIR_PATH, fileName)
                                if (file.exists()) {
                                    CommonUtil.notifyAlbumBroadcast(this@HeadImageBrowseActivity, file.absolutePath)
                                }
                            } catch (_: Exception) {
                            }
                            // Only successful downloads are logged, with an empty cover URL and
                            // the current time as the update stamp.
                            DownloadLogRepository.saveDownloadLog(
                                DownloadLogBean(
                                    type = type,
                                    coverUrl = "",
                                    url = url,
                                    update = System.currentTimeMillis(),
                                    idType = wallpaperId
                                )
                            ) { success ->
                                ToastUtil.show(if (success) "保存下载记录成功" else "保存下载记录失败")
                            }
                        }
                    }

                    override fun onDownloadProgress(progress: Int) {
                    }
                }

                AriaDownloadManagement.instance.startOneDownloadFile(this, url, fileName, downloadCallback)

            } catch (e: Exception) {
                e.printStackTrace()
                showToast("URL下载异常")
                loadingDialog?.dismiss()
            }
        })
    }

    /**
     * The interstitial shows at most once per activity instance, and only when the activity was
     * not started with isAd set.
     */
    override fun onResume() {
        super.onResume()
        if (!isFromAd){
            isFromAd = true
            // 第一次进入时播放插屏广告
            showInterstitialAd()
        }
    }

    companion object {

        /**
         * Packs everything into extras read back in initView. A null isCollect leaves
         * collectStates null. The result comes back under request code 10100 and is RESULT_OK once
         * any collect toggle has succeeded.
         */
        fun start(
            activity: Activity,
            urlList: Array<String>,
            urlIdList: Array<String>,
            index: Int,
            type: Int,
            isAd: Boolean,
            fromSearch: Boolean = false,
            isCollect :Array<Int>? = null
        ) {
            val intent = Intent(activity, HeadImageBrowseActivity::class.java).apply {
                putExtra("GOTO_HEAD_INDEX_KEY", index)
                putExtra("GOTO_HEAD_LIST_KEY", urlList)
                putExtra("GOTO_HEAD_ID_LIST_KEY", urlIdList)
                putExtra("GOTO_HEAD_TYPE_KEY", type)
                putExtra("GOTO_HEAD_IS_AD_KEY", isAd)
                putExtra("FROM_SEARCH",fromSearch)
                // 以 int[] 传递，与 getIntArrayExtra 读取方式一致
                putExtra("GOTO_HEAD_IS_COLLECT",isCollect?.toIntArray())
            }
            activity.startActivityForResult(intent, 10100)
        }
    }

    /**
     * URL and id come from arg1, the position at the time of selection. The collect state is read
     * from the pager's current item when the message is handled. An out-of-range index or null
     * list is caught and printed, and the message always goes on to super.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            try {
                val url = urlList!![msg.arg1]
                val wallpaperId = urlIdList!![msg.arg1]
                collectStates?.let {
                    mDataBinding.ivSelector.isSelected =  it[mDataBinding.viewPager.currentItem] ==1
                    isCollected = it[mDataBinding.viewPager.currentItem] ==1
                }
                // Records the page as a history entry with an empty cover URL. The toast reports
                // whether the save succeeded.
                HistoryRepository.saveHistory(HistoryBean(
                    type = type,
                    url = url,
                    coverUrl = "",
                    update = System.currentTimeMillis(),
                    idType = wallpaperId
                )) { isSuccess ->
                    ToastUtil.show(if (isSuccess) "保存浏览记录成功" else "保存浏览记录失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.handleMessage(msg)
    }
}
