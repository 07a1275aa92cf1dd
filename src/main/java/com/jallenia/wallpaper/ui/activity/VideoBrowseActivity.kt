/*
 * Shows a swipeable full-screen pager of videos, one fragment per URL, and lets the user download,
 * collect or set the current video as a live wallpaper. The URL, image and id arrays and the
 * collect list are parallel, all indexed by pager position. Each page selection posts a delayed
 * message, and handleMessage then records a history entry and refreshes the collect icon. Download
 * and wallpaper clicks go through showRewardAd, whose second callback does the real work. A
 * successful collect toggle calls setResult(RESULT_OK) for the launching screen, which started
 * this activity with request code 999.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.FragmentAdapter
import com.jallenia.wallpaper.databinding.ActivityVideoBrowseBinding
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.dialog.VideoWallpaperDialog
import com.jallenia.wallpaper.dialog.fragment.VideoBrowseFragment
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.jallenia.wallpaper.util.CommonUtil
import com.jallenia.wallpaper.util.DownloadUtils
import com.jallenia.wallpaper.util.FileNameUtils
import com.jallenia.wallpaper.view.weight.LoadingDialog
import com.cstscomponent.all.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdActions
import unnamed.ConfigHolder
import unnamed.CollectUtils
import unnamed.DownloadLogRepository
import unnamed.HistoryRepository
import unnamed.LogUtil
import unnamed.OnDownloadListener
import unnamed.StatusBarUtil
import unnamed.clickWithDebounce

class VideoBrowseActivity : BaseActivity<BaseViewModel<*>,ActivityVideoBrowseBinding>() {

    /**
     * Video ids, matched by index to videoUrls and imageUrls; each is read only at the current or
     * posted pager position.
     */
    private var videoIds: Array<String>? = null
    private var fromHistory: Boolean  = false
    /**
     * Reset at the start of each wallpaper click and set when the dialog is shown, so the work
     * callback opens the dialog at most once per click.
     */
    private var dialogShowing = false
    private var videoUrls: Array<String>? = null
    private var imageUrls: Array<String>? = null
    /**
     * Same once-per-click guard as dialogShowing, for the download work callback.
     */
    private var downloading = false
    private var hasResumed = false
    private var pagerAdapter: FragmentAdapter? = null
    private var wallpaperDialog: VideoWallpaperDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var fromSearch = false
    private var startIndex = 0
    /**
     * Collect state per page, with 1 meaning collected and anything else not collected; it is
     * edited in place by the collect button.
     */
    private var collectList = arrayListOf<Int>()

    companion object Launcher {
        // Packs the lists, the start index and the flags into extras under the keys initView reads
        // back. A null collectList still goes in as an extra, and initView then falls back to all
        // zeros.
        fun start(
            activity: AppCompatActivity,
            urlList: Array<String>,
            urlImageList: Array<String>,
            urlIdList: Array<String>,
            index: Int, fromSearch: Boolean = false, fromHistory: Boolean = false,
            collectList: ArrayList<Int>? = null
        ) {
            val intent = Intent(activity, VideoBrowseActivity::class.java)
            intent.putExtra("GOTO_VIDEO_INDEX_KEY", index)
            intent.putExtra("GOTO_VIDEO_LIST_KEY", urlList)
            intent.putExtra("GOTO_VIDEO_IMG_LIST_KEY", urlImageList)
            intent.putExtra("GOTO_VIDEO_ID_LIST_KEY", urlIdList)
            intent.putExtra("FROM_SEARCH", fromSearch)
            intent.putExtra("FROM_HISTORY", fromHistory)
            intent.putExtra("COLLECT", collectList)
            activity.startActivityForResult(intent, 999)
        }
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }


    /**
     * Runs AdActions' pre-action as the first callback, then opens the wallpaper dialog from the
     * second.
     */
    private fun onSetWallpaperClick(view: View?) {
        dialogShowing = false
        val callback = object : Function0<Unit> {
            override fun invoke() {
                AdActions.getPreAction().invoke(this@VideoBrowseActivity)
            }


        }
        showRewardAd(
            false,
            callback,
            object : Function0<Unit> {
                override fun invoke() {
                    if (!dialogShowing) {
                        dialogShowing = true
                        // The dialog is created once and reused; its confirm listener is set again
                        // on every show, which replaces the previous one.
                        if (wallpaperDialog == null){
                            wallpaperDialog = VideoWallpaperDialog(this@VideoBrowseActivity)
                        }
                        wallpaperDialog?.setOnConfirmListener {
                            //设置壁纸

                            loadingDialog?.show()
                            try {
                                // The URL is taken from the page showing when confirm is tapped,
                                // not when the button was clicked.
                                val currentItem = mDataBinding.videoPager.currentItem
                                val url = videoUrls!![currentItem]
                                // The value the dialog hands to its confirm listener is passed
                                // straight through. Any non-empty message from the result callback
                                // is toasted, and the loading dialog is closed either way.
                                DownloadUtils.setVideoWallpaper(
                                    this@VideoBrowseActivity,
                                    url,
                                    it
                                ) { message ->
                                    if (!TextUtils.isEmpty(message)) {
                                        showToast(message)
                                    }
                                    loadingDialog?.dismiss()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                showToast("URL下载异常")
                                loadingDialog?.dismiss()
                            }

                        }
                        wallpaperDialog?.show(supportFragmentManager, "voice")
                    }
                }

            }
         )
    }

    /**
     * A state of 1 picks the liked drawable and any other value the unliked one, placed at the
     * left of the button.
     */
    private fun updateCollectIcon(state: Int) {
        var img =  if (state == 1) {
            AppCompatResources.getDrawable(this@VideoBrowseActivity, R.mipmap.ic_preview_like_2)
        } else {
            AppCompatResources.getDrawable(this@VideoBrowseActivity, R.mipmap.ic_preview_lick)
        }
        mDataBinding.butVideoBrowseCollect.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
    }

    private fun onDownloadClick(view: View?) {
        startDownload()
    }

    /**
     * Clearing downloading here re-arms the guard, so the work callback starts at most one
     * download per click.
     */
    private fun startDownload() {
        downloading = false
        val callback = object : Function0<Unit> {
            override fun invoke() {
                AdActions.getPreAction().invoke(this@VideoBrowseActivity)
            }
        }
       showRewardAd(false, callback, object : Function0<Unit> {
            override fun invoke() {
                if (!downloading) {
                    downloading = true
                    try {
                        // Position, URL, image and id are captured once, and the completion
                        // listener below uses these captured values even if the user has swiped
                        // away.
                        val currentItem = mDataBinding.videoPager.currentItem
                        val url = videoUrls!![currentItem]
                        val image = imageUrls!![currentItem]
                        val id = videoIds!![currentItem]
                        // The file name is the URL's base name plus .mp4, so a base name of clip
                        // gives clip.mp4. The same name is used below to find the saved file.
                        val name = FileNameUtils.getBaseName(url) + ".mp4"
                        AriaDownloadManagement.instance.startOneDownloadFile(
                            this@VideoBrowseActivity,
                            url,
                            name,
                            object : OnDownloadListener {
                                override fun onDownloadProgress(progress: Int) {}
                                override fun onDownloadComplete(isSuccess: Boolean) {
                                    // Only the toast is moved to the main dispatcher. The scan and
                                    // the log save run on whatever thread calls
                                    // onDownloadComplete.
                                    this@VideoBrowseActivity.launch(Dispatchers.Main) {
                                        showToast(if (isSuccess) "下载成功 SDcard/Download目录" else "您未开启储存权限，无法使用此功能")
                                    }
                                    if (isSuccess) {
                                        try {
                                            val dirPath: String =
                                                AriaDownloadManagement.instance
                                                    .DOWNLOAD_ONE_DIR_PATH
                                            val file = File(dirPath, name)
                                            // The album is notified only if the file is found
                                            // under the download directory. Any exception here is
                                            // swallowed so the download log is still saved.
                                            if (file.exists()) {
                                                CommonUtil.notifyAlbumBroadcast(
                                                    this@VideoBrowseActivity,
                                                    file.absolutePath
                                                )
                                            }
                                        } catch (e: Exception) {
                                        }
                                        val createTime = System.currentTimeMillis()
                                        // The state of the page that started the download, as it
                                        // is when the download finishes.
                                        val state = collectList[currentItem]
                                        // The log entry stores image before url, the reverse of
                                        // the history entry in handleMessage.
                                        DownloadLogRepository.saveDownloadLog(
                                            DownloadLogBean(
                                                null,
                                                1,
                                                image,
                                                url,
                                                createTime,
                                                "",
                                                id,
                                                state
                                            )
                                        ) {
                                            LogUtil.log(if (it) "保存下载记录成功" else "保存下载记录失败")
                                        }
                                    }
                                }
                            })
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        showToast("URL下载异常")
                    }
                }
            }
        })
    }

    /**
     * Handles only what 1, whose arg1 carries the selected page position. Every other message goes
     * straight to super, which also gives the return value for what 1.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            try {
                // Every selection posts its own message and none are removed, so fast swiping
                // saves one record for each page passed. A position outside any array throws, and
                // the catch below skips that record.
                val url = videoUrls!![msg.arg1]
                val image = imageUrls!![msg.arg1]
                val id = videoIds!![msg.arg1]
                // The icon follows the page showing when the message runs, while the record takes
                // url, image, id and collect state from the posted position in arg1.
                updateCollectIcon(collectList[mDataBinding.videoPager.currentItem])
                val createTime = System.currentTimeMillis()
                HistoryRepository.saveHistory(HistoryBean(
                    null,
                    1,
                    url,
                    image,
                    createTime,
                    "",
                    id,
                    collectList[msg.arg1]
                )) {
                    LogUtil.log(if (it) "保存浏览记录成功" else "保存浏览记录失败")
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return super.handleMessage(msg)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_video_browse
    }


    override fun initDataObserver() {

    }

    /**
     * The two ad badges are shown only when ads are enabled in the config, and are gone otherwise.
     */
    override fun initView() {
        if (ConfigHolder.config.isAdEnabled){
            mDataBinding.ivDownloadAd.visibility = View.VISIBLE
            mDataBinding.ivSettingsAd.visibility = View.VISIBLE
        }else{
            mDataBinding.ivDownloadAd.visibility = View.GONE
            mDataBinding.ivSettingsAd.visibility = View.GONE
        }

        // Reads the arrays back from the intent. If the URL extra is missing, the pager gets no
        // fragments, and the later index lookups throw and are caught.
        loadingDialog = LoadingDialog(this)
        imageUrls = intent.getStringArrayExtra("GOTO_VIDEO_IMG_LIST_KEY")
        videoUrls = intent.getStringArrayExtra("GOTO_VIDEO_LIST_KEY")
        videoIds = intent.getStringArrayExtra("GOTO_VIDEO_ID_LIST_KEY")
        // With no extra, every video counts as not collected.
        collectList = intent.getIntegerArrayListExtra("COLLECT") ?: ArrayList(videoUrls.orEmpty().map { 0 })
        startIndex = intent.getIntExtra("GOTO_VIDEO_INDEX_KEY", 0)
        fromSearch = intent.getBooleanExtra("FROM_SEARCH", false)
        fromHistory = intent.getBooleanExtra("FROM_HISTORY", false)
        pagerAdapter = FragmentAdapter(this)
        if (videoUrls != null) {
            for (i in videoUrls!!.indices) {
                val url = videoUrls!![i]
                // Adds one fragment per URL with its position and a value ten times that position,
                // so page 3 gets 30.
                pagerAdapter?.addFragment(
                    VideoBrowseFragment.newInstance(url),
                    i,
                    (i * 10).toLong()
                )
            }
            // Keeps at most two pages alive on each side. For example, 5 videos give a limit of 2,
            // and 1 video gives 1.
            if (videoUrls!!.size > 2) {
                mDataBinding.videoPager.setOffscreenPageLimit(2)
            } else {
                mDataBinding.videoPager.setOffscreenPageLimit(pagerAdapter!!.getItemCount())
            }
        }
        // Registered before the adapter and setCurrentItem so that the move to startIndex can be
        // reported as well. The 500 ms delay puts the history save and icon update after the page
        // settles.
        mDataBinding.videoPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mHandler.sendMessageDelayed(
                    mHandler.obtainMessage(
                        1,
                        position,
                        0
                    ), 500
                )
            }
        })
        mDataBinding.videoPager.adapter = pagerAdapter
        // setCurrentItem is called without a smooth-scroll argument, so the pager opens animated
        // to the start page.
        mDataBinding.videoPager.setCurrentItem(startIndex)
        mDataBinding.videoButBack.setOnClickListener { view -> onBackClick(view) }
        // Pushes the back button down by the status bar height, using FrameLayout params, so the
        // button's parent must be a FrameLayout.
        val layoutParams = mDataBinding.videoButBack.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight()
        mDataBinding.videoButBack.layoutParams = layoutParams

        // When hidden, the download button stays INVISIBLE, so it still takes up its space, and
        // its click listener is still attached.
        if (CommonUtil.hideDownload()) {
            mDataBinding.butVideoBrowseDownload.visibility = View.INVISIBLE
        }
        mDataBinding.butVideoBrowseDownload.setOnClickListener { view -> onDownloadClick(view) }
        // Debounced so that rapid taps do not send repeated collect requests.
        mDataBinding.butVideoBrowseCollect.clickWithDebounce {
            //点击方法代码
            try {
                val currentItem = mDataBinding.videoPager.currentItem
                val id = videoIds!![currentItem]

                // A code of 0 is treated as success and flips the local state. Any other code
                // shows the returned message, or a default text when it is null.
                CollectUtils.saveCollectDb(
                    "1",
                    id,
                    fromSearch
                ) { code, msg ->
                        if (code == 0) {
                            // The outcome is that of the tapped page; the icon then shows the page
                            // showing now.
                            if (collectList[currentItem] == 1) {
                                showToast("取消收藏成功")
                                collectList[currentItem] = 0
                            } else {
                                showToast("收藏成功")
                                collectList[currentItem] = 1
                            }
                            updateCollectIcon(collectList[mDataBinding.videoPager.currentItem])
                            // Marks the result OK after any successful toggle, including one that
                            // is undone later, so the caller refreshes.
                            setResult(RESULT_OK)
                        } else {
                            showToast(msg ?: "请求失败!")
                        }
                    }

            }catch (e : Exception){
                e.printStackTrace()
                showToast("收藏异常！")
            }
        }

        mDataBinding.butVideoBrowseWallpaper.setOnClickListener {
            onSetWallpaperClick(
                it
            )
        }
    }

    /**
     * Only request code 1102 with RESULT_OK shows the wallpaper success toast. Every other result
     * is handled by super alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (1102 == requestCode && resultCode == RESULT_OK) {
            showToast("设置动态壁纸成功")
        }
    }

    override fun onResume() {
        super.onResume()
        // hasResumed makes loadAd run once per activity instance rather than on every return to
        // the foreground.
        if (!hasResumed) {
            hasResumed = true
            loadAd()
        }
    }


}
