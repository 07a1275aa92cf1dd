/*
 * Shows a three-column grid of video wallpapers, still wallpapers or memes, chosen with three
 * category buttons and a row of class tabs, with pull-to-refresh and paging. Choosing a category
 * asks the server for that category's classes, rebuilds the tabs from them and selects the first
 * one. Selecting a tab resets the page to 1 and loads that class. Every request runs on the IO
 * dispatcher and hands its result to the main dispatcher, where records are turned into
 * BaseWallpaperModel items and passed to the grid adapter. selectedType, classId and page are
 * shared state that every request reads, so each must be set before the load that depends on it.
 */
package com.jallenia.wallpaper.ui.fragment

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.DesktopAdWallAdapter
import com.jallenia.wallpaper.bean.VideoBean
import com.jallenia.wallpaper.bean.VideoTypeBean
import com.jallenia.wallpaper.bean.VideoTypeItemBean
import com.jallenia.wallpaper.databinding.FragmentDesktopWallpaperBinding
import com.jallenia.wallpaper.model.BannerModel
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.model.MemeClassModel
import com.jallenia.wallpaper.model.MemeModel
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.model.RecommendWallpaperModel
import com.jallenia.wallpaper.model.WallpaperListModel
import com.jallenia.wallpaper.util.CommonUtil
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiHelper
import unnamed.LogUtil
import unnamed.ConnectivityUtil
import unnamed.click

/**
 * Starts by loading video classes. The refresh layout calls back into onRefresh and onLoadMore,
 * and both of them lead to loadData.
 */
class DesktopWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentDesktopWallpaperBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the layout from the latest refresh or load-more gesture so that loadData can stop its
     * spinner; before any gesture it is null, and the finish calls then do nothing.
     */
    var refreshLayout: RefreshLayout? = null
        private set
    /**
     * Class of the selected tab, sent as classId; it is 0 until the first tab list arrives.
     */
    private var classId = 0
    private val newestVideoList = mutableListOf<NewestVideoModel>()
    private val recommendList = mutableListOf<RecommendWallpaperModel>()
    /**
     * Working list that is rebuilt from each page's records before it is handed to the adapter.
     */
    private var wallpaperList= mutableListOf<BaseWallpaperModel>()
    private val bannerList = ArrayList<BannerModel>()
    /**
     * 1 is video, 2 is wallpaper and 3 is meme; it starts at 1 to match the video tabs that
     * lazyLoadData requests.
     */
    private var selectedType = 1
    /**
     * Tabs currently shown, in toolbar order; launchFetchTabs refills it and uses its first entry
     * as the default class.
     */
    private var tabList = ArrayList<VideoTypeItemBean>()
    /**
     * Read from the TYPE_KEY argument; it stays -1 when there are no arguments or the key is
     * absent.
     */
    private var initType =-1

    override fun getLayoutId(): Int {
        return R.layout.fragment_desktop_wallpaper
    }

    override fun initView() {
        if (arguments != null) {
            initType = requireArguments().getInt("TYPE_KEY", -1)
        }
        initClickEvent()
        initRecyclerView()
    }

    override fun initDataObserver() {
    }

    /**
     * The first tab selected in the video tab reply then triggers the first page load.
     */
    override fun lazyLoadData() {
        fetchTabs(1)
    }

    private fun initClickEvent(){
        // Both gestures report to this fragment, which keeps whichever layout fired last.
        mDataBinding.smartRefreshLayout.setEnableLoadMore(true)
        mDataBinding.smartRefreshLayout.setOnRefreshListener(this)
        mDataBinding.smartRefreshLayout.setOnLoadMoreListener(this)

        // Each button passes its own view id, and selectCategory matches that id against the
        // layout ids.
        mDataBinding.llVideoWallpaper.click {
            selectCategory(mDataBinding.llVideoWallpaper.id)
        }
        mDataBinding.llWallpaper.click {
            selectCategory(mDataBinding.llWallpaper.id)
        }
        mDataBinding.llEmoji.click {
            selectCategory(mDataBinding.llEmoji.id)
        }

        // A newly selected tab restarts paging at page 1 for its class; a null tab skips the load.
        mDataBinding.toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                page=1
                tab?.id?.let { classId = it
                    loadData(false)}
                // Returns the grid to the top after a fixed 500 ms, which does not wait for the
                // load's reply.
                mDataBinding.toolbar.postDelayed(Runnable { mDataBinding.rvWallpaper.scrollToPosition(0)},500)

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 请求标签数据
     * @param index Int 1-视频 2-壁纸 3-meme
     */
    private fun fetchTabs(index: Int){
        launchFetchTabs(index)
    }

    private fun initRecyclerView(){
        // Three items per row.
        mDataBinding.rvWallpaper.layoutManager = GridLayoutManager(requireContext(), 3)
        // A tap opens the browser with the adapter's whole data list and the position that was
        // tapped.
        mRecommendAdWallAdapter = DesktopAdWallAdapter(activity) { _, position ->
            CommonUtil.toWallpaperBrowser(requireActivity() as AppCompatActivity, mRecommendAdWallAdapter.getData(), position)
        }
        mDataBinding.rvWallpaper.adapter = mRecommendAdWallAdapter
    }

    /**
     * Page number sent with the next request; it starts at 1, rises by one per load-more and is
     * reset by refresh and by tab changes.
     */
    private var page = 1

    /**
     * Example: on page 2, a load-more asks for page 3; if that request throws, the failure path in
     * loadData steps page back to 2, so the next pull asks for page 3 again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData(true)
        // The layout is stored after the request has started; loadData reads it only when it
        // handles the reply.
        this.refreshLayout = refreshLayout
    }

    /**
     * Refresh always reloads page 1 of the current class and type, passing loadMore as false.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData(false)
        this.refreshLayout = refreshLayout
    }

    /**
     * Greys out all three buttons first so that only the chosen one is highlighted; an id that
     * matches none of the three leaves all of them grey and fetches nothing.
     */
    private fun selectCategory(id: Int) {
        mDataBinding.llVideoWallpaper.setBackgroundResource(R.drawable.bg_classify_grey)
        mDataBinding.llWallpaper.setBackgroundResource(R.drawable.bg_classify_grey)
        mDataBinding.llEmoji.setBackgroundResource(R.drawable.bg_classify_grey)
        mDataBinding.ivVideoWallpaper.setImageResource(R.mipmap.ic_classify_gray_wallpaper)
        mDataBinding.ivWallpaper.setImageResource(R.mipmap.ic_classify_gray_nowallpaper)
        mDataBinding.ivEmoji.setImageResource(R.mipmap.ic_classify_gray_emoji)
        when (id) {
            R.id.ll_emoji -> {
                mDataBinding.llEmoji.setBackgroundResource(R.drawable.bg_classify_emoji)
                mDataBinding.ivEmoji.setImageResource(R.mipmap.ic_classify_emoji)
                // selectedType is set just after the tab request starts. The reply is handled on
                // the main thread, which is busy here until this method returns, so the load
                // triggered by the new tabs sees the new type.
                fetchTabs(3)
                selectedType = 3
            }
            R.id.ll_video_wallpaper -> {
                mDataBinding.llVideoWallpaper.setBackgroundResource(R.drawable.bg_classify_video_wallpaper)
                mDataBinding.ivVideoWallpaper.setImageResource(R.mipmap.ic_classify_wallpaper)
                fetchTabs(1)
                selectedType = 1
            }
            R.id.ll_wallpaper -> {
                mDataBinding.llWallpaper.setBackgroundResource(R.drawable.bg_classify_wallpaper)
                mDataBinding.ivWallpaper.setImageResource(R.mipmap.ic_classify_nowallpaper)
                fetchTabs(2)
                selectedType = 2
            }
        }
    }

    /**
     * Assigned in initRecyclerView; loadData and the item click both use it, so it must exist
     * before any page reply is handled.
     */
    private lateinit var mRecommendAdWallAdapter: DesktopAdWallAdapter
    /**
     * Called only for first pages, so load-more replies never show or hide the empty view. With a
     * network it shows the empty-data picture and text; without one it shows the network-error
     * picture and text.
     */
    private fun nullDataView(isNull: Boolean) {
        if (isNull) {
            if (mDataBinding.nullDataLayout.visibility != View.VISIBLE) {
                mDataBinding.nullDataLayout.visibility = View.VISIBLE
            }
            requireContext().let {
                if (ConnectivityUtil.isNetworkAvailable(it)) {
                    mDataBinding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                        .setImageResource(R.mipmap.ic_null_data)
                    mDataBinding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text = mDataBinding.nullDataLayout.context.getText(R.string.null_data_txt)
                }else {
                    mDataBinding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text = mDataBinding.nullDataLayout.context.getText(R.string.null_data_network)
                    mDataBinding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.icon_error_network)
                }
            }
        } else {
            if (mDataBinding.nullDataLayout.visibility != View.GONE) {
                mDataBinding.nullDataLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Requests one page of 20 items for classId. The endpoint follows selectedType: 1 video, 2
     * wallpaper, anything else meme. Only a response with code "200" updates the list, and only
     * while its type is still selected; any other response shows its msg, or the fallback text
     * when msg is empty.
     */
    private fun loadData(loadMore: Boolean) {
        // The type is captured when the request is made so that the reply can be compared with
        // selectedType later.
        val type = selectedType
        launch(Dispatchers.IO) {
            runCatching {
                // Example: page 3 of class 7 sends classId=7, page=3 and pageSize=20.
                val parameters: MutableMap<String, Any> = HashMap()
                parameters["classId"] = classId
                parameters["page"] = page
                parameters["pageSize"] = 20
                if (type == 1) {
                    ApiHelper.getService().getVideoList(parameters)
                } else if(type == 2){
                    ApiHelper.getService().getWallpaperList(parameters)
                }else{
                    ApiHelper.getService().getMemeList(parameters)
                }
            }.onSuccess {
                // Both spinners are ended, whatever the code, because this fragment stores one
                // layout for either gesture.
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                // A null response fails this check and falls through to the toast branch.
                if (it?.code == "200") {
                    /* 主线程更新 UI 和赋值 */
                    launch(Dispatchers.Main) {
                        // A reply for a type the user has since left is dropped.
                        if (type != selectedType) return@launch
                        // The cast matches the endpoint chosen above for the same type.
                        if (type == 1) {
                            val videoModel = it.data as VideoBean
                            if (!loadMore) {
                                // An empty first page shows the empty view, and a non-empty one
                                // hides it.
                                nullDataView(videoModel.records.isNullOrEmpty())
                            }
                            // An empty page leaves the grid untouched; on load-more this means
                            // nothing is passed to the adapter.
                            if (videoModel?.records?.isNotEmpty() == true) {
                                // Cleared for each page, so the adapter receives only this page's
                                // items together with the loadMore flag.
                                wallpaperList.clear()
                                videoModel.records.forEach { records ->
                                    wallpaperList.add(BaseWallpaperModel(url = records.coverUrl, name = records.name, id = records.id.toString(), collectNum = records.collectNum.toInt(), type = 1,videoUrl = records.videoUrl))
                                }
                                mRecommendAdWallAdapter.submitData(wallpaperList, loadMore)
                                mRecommendAdWallAdapter.notifyDataSetChanged()
                            }
                        } else if(type == 2){
                            val wallpaperModel = it.data as WallpaperListModel
                            if (!loadMore) {
                                nullDataView(wallpaperModel.list.isNullOrEmpty())
                            }
                            if (wallpaperModel?.list?.isNotEmpty() == true) {
                                wallpaperList.clear()
                                wallpaperModel.list.forEach { records ->
                                    wallpaperList.add(BaseWallpaperModel(url = records.url, name = records.name, id = records.id.toString(), collectNum = records.collectNum.toInt(), type = 2))
                                }
                                mRecommendAdWallAdapter.submitData(wallpaperList, loadMore)
                                mRecommendAdWallAdapter.notifyDataSetChanged()
                            }
                        }else{
                            val memeModel = it.data as MemeModel
                            if (!loadMore) {
                                nullDataView(memeModel.list.isNullOrEmpty())
                            }
                            // Meme items carry no collect count and no video URL, and they are
                            // tagged as type 5.
                            if (memeModel?.list?.isNotEmpty() == true) {
                                wallpaperList.clear()
                                memeModel.list.forEach { records ->
                                    wallpaperList.add(BaseWallpaperModel(url = records.url, name = records.name, id = records.id.toString(), type = 5))
                                }
                                mRecommendAdWallAdapter.submitData(wallpaperList, loadMore)
                                mRecommendAdWallAdapter.notifyDataSetChanged()
                            }
                        }

                    }

                } else {
                    // A null response also reaches this branch and gets the fallback text.
                    if (!TextUtils.isEmpty(it?.msg)) {
                        ToastUtils.showLong(it?.msg)
                    } else {
                        ToastUtils.showLong("网络请求失败~")
                    }
                }
            }.onFailure {
                // Only exceptions thrown while the request is built or sent reach this block;
                // errors in the main-thread step above fall outside runCatching.
                withContext(Dispatchers.Main) {
                    // A failed next page is asked for again by the next load-more.
                    if (loadMore) page--
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    ToastUtils.showLong("网络请求失败！")
                }
            }
        }
    }

    private fun launchFetchTabs(index:Int) {
        // The request runs on IO, and both success and failure are handled on the main dispatcher.
        launch(Dispatchers.IO) {
            runCatching {
                if(index ==1){
                    ApiHelper.getService().getVideoClassList(HashMap())
                }else if(index ==2){
                    ApiHelper.getService().getWallpaperClassList(HashMap())
                }else{
                    ApiHelper.getService().getMemeClassList(HashMap())
                }
            }.onSuccess { response ->
                withContext(Dispatchers.Main) {
                    if (response?.code == "200") {
                        if(tabList.isNotEmpty()){
                            tabList.clear()
                        }
                        if(index ==1){
                            val videoTypeBean = response.data as VideoTypeBean
                            // Video classes are used as returned, and this replaces the list
                            // reference instead of copying into it.
                            tabList = videoTypeBean.list
                        }else if(index ==2){
                            val wallpaperModel = response.data as WallpaperListModel
                            wallpaperModel.list.forEach {
                                // Wallpaper classes come back as a WallpaperListModel; the entry
                                // whose name equals this fixed string is left out of the tabs.
                                if(it.name !="热门"){
                                    tabList.add(VideoTypeItemBean("", it.id, it.name, ""))
                                }
                            }
                        }else{
                            val memeModel = response.data as MemeClassModel
                            // Every meme class becomes a tab.
                            memeModel.list.forEach {
                                tabList.add(VideoTypeItemBean("", it.id, it.name, ""))
                            }
                        }
                        // Old tabs are removed before the new ones are added, so with a non-empty
                        // list, tab index 0 is the first class of this reply.
                        mDataBinding.toolbar.removeAllTabs()
                        tabList.forEach { item ->
                            mDataBinding.toolbar.addTab(
                                mDataBinding.toolbar.newTab()
                                    .setText(item.name)
                                    .setId(item.id)
                                    .setTag(item)
                            )
                        }
                        if(tabList.isNotEmpty()){
                            // Set here as well so that classId matches the first tab even before
                            // its selection callback runs; an empty list keeps the previous
                            // classId.
                            classId = tabList[0].id
                        }
                        val firstTab = mDataBinding.toolbar.getTabAt(0)
                        LogUtil.d("当前选中的tab","选中的Tab为"+firstTab?.text.toString())
                        // 第一次选中
                        mDataBinding.toolbar.selectTab(mDataBinding.toolbar.getTabAt(0),true)
                        // 延迟选中
                        mDataBinding.toolbar.post {
                            // Selects tab 0 again after layout. If it is already selected,
                            // TabLayout reports a reselection, which the listener ignores, so no
                            // second load starts.
                            mDataBinding.toolbar.getTabAt(0)?.select()
                        }


                    }else{
                        // On a non-200 reply the old tabs stay, and the fallback toast appends the
                        // reply code.
                        if (!TextUtils.isEmpty(response?.msg)) {
                            ToastUtils.showLong(response?.msg)
                        } else {
                            ToastUtils.showLong("请求服务失败！" + response?.code.toString())
                        }
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // A thrown request leaves the tabs, classId and the grid unchanged.
                    ToastUtils.showLong("网络请求失败！")
                }
            }
        }
    }
}
