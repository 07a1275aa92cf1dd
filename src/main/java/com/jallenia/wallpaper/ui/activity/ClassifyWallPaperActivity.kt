/*
 * Shows a paged, tabbed grid of wallpapers, rankings, image groups, avatars or memes, chosen by
 * the integer extra read in initView. initTabs builds the tab bar for that type, either from fixed
 * id/name pairs or from a class list fetched off the main thread. Selecting a tab stores its tag
 * as currentClassId, resets page and calls requestData, which picks the list endpoint by
 * classifyType, hands the records to the adapter and switches between the grid and an empty view.
 * Pull-to-refresh and load-more reuse the same path, with page deciding whether results replace or
 * extend the list, and item clicks open a viewer built from the whole loaded list.
 */
package com.jallenia.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityClassifyWallpaperBinding
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.adapter.FreewallpaperClassifyAdAdapter
import com.jallenia.wallpaper.ui.fragment.FreewallpaperClassifyTabFragment.ClassifyTabItem
import com.jallenia.wallpaper.util.CommonUtil
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiHelper
import unnamed.ConnectivityUtil

/**
 * Implements both refresh listeners itself, so onRefresh and onLoadMore below receive the refresh
 * layout's pull and load-more events once initView registers this activity.
 */
class ClassifyWallPaperActivity : BaseActivity<BaseViewModel<*>, ActivityClassifyWallpaperBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Nullable because it is created in initView; every use goes through ?. so a call made before
     * then does nothing.
     */
    private var adapter: FreewallpaperClassifyAdAdapter? = null
    /**
     * One-based page number sent to the server; 1 marks a fresh load that replaces the list,
     * anything higher an append.
     */
    private var page = 1
    //0 : 壁纸分区列表
    //1 : 壁纸排行列表
    //2 : 精美图组分区列表
    //3 : 趣味头像分区列表
    //4 : 表情包分区列表
    private var classifyType: Int = 0
    /**
     * Id of the selected tab, parsed from its String tag; sent as rankingType for type 1 and as
     * classId for every other type.
     */
    private var currentClassId : Int = 0
    /**
     * Filled once by initTabs; for types 2 to 4 this happens only after the class list request
     * succeeds with code "200".
     */
    private val tabItems = ArrayList<ClassifyTabItem>()
    /**
     * Makes initStatusBar run on the first onResume only, not each time the screen comes back to
     * the front.
     */
    private var hasResumed = false

    override fun getLayoutId(): Int  = R.layout.activity_classify_wallpaper

    override fun initView() {
        mDataBinding.layoutTop.topLayout.setBackgroundColor(Color.WHITE)
        // Defaults to 0, the wallpaper class list, when the extra is missing; launch in the
        // companion writes this same key.
        classifyType = intent.getIntExtra("Classify_Type", 0)
        // 刷新监听
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
        //初始化adapter
        adapter = FreewallpaperClassifyAdAdapter(this)

        val gridLayoutManager = GridLayoutManager(this,3);
        //单独设置布局管理器设置了 SpanSizeLookup 方法，用来控制每一个 item 项占用整个屏幕宽度还是一格。
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                // Example: an item of view type 1 returns 3 and fills a row alone, while any other
                // item returns 1 and three of them share a row. With no adapter the comparison is
                // false, so the result is 1.
                return if (adapter?.getItemViewType(i) == 1) 3 else 1
            }
        }
        mDataBinding.classifyList.layoutManager = gridLayoutManager
        mDataBinding.classifyList.adapter = adapter
        // Listeners must be attached before initTabs. TabLayout selects the first tab added, and
        // that selection must reach onTabSelected so currentClassId is set before requestData runs.
        initListener()
        // For types 2 to 4 this only starts a request, and the tabs appear later when the network
        // reply arrives.
        initTabs()
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
            initStatusBar()
        }
    }

    /**
     * Selects tab 0 and then requests data directly, so a list load starts even when the selection
     * does not reach onTabSelected; with no tabs getTabAt returns null and only requestData runs.
     */
    private fun selectFirstTab() {
        mDataBinding.classifyTab.getTabAt(0)?.select()
        requestData()
    }

    // 返回、列表点击与标签切换监听
    private fun initListener() {
        mDataBinding.layoutTop.ivBack.setOnClickListener { onBackClick(it) }

        // The click passes the tapped item and its position in the adapter's data; each viewer
        // receives the entire loaded list plus that position, so it can page through neighbours
        // starting at the tapped one.
        adapter?.setItemClickListener { item, position ->
            val dataList = adapter?.getData() ?: ArrayList()
            when(classifyType){
                0->{
                    val previewImageModels = ArrayList<PreviewImageModel>()
                    dataList.forEach {
                        // Each preview model takes the record's id, the constant 2 and its image
                        // url; the same constant 2 is also passed to the preview activity below.
                        previewImageModels.add(PreviewImageModel(it.id,2,it.url))
                    }
                    CommonUtil.toImageViewPreviewActivity(this, previewImageModels, false, position, 2, false)
                }
                1->{
                    // Ranking lists hold both kinds of record: wallpaperType 1 opens the image
                    // preview, any other value opens the video browser.
                    if (item.wallpaperType == 1) {
                        val previewImageModels = ArrayList<PreviewImageModel>()
                        dataList.forEach {
                            previewImageModels.add(PreviewImageModel(it.id,2,it.url))
                        }
                        CommonUtil.toImageViewPreviewActivity(this, previewImageModels, false, position, 2, false)
                    } else {
                        // Three parallel arrays of equal length, video url, cover url and id as
                        // text, so index i in each describes the same record and position indexes
                        // into all of them.
                        VideoBrowseActivity.Launcher.start(this, Array(dataList.size){
                            dataList[it].videoUrl
                        },Array(dataList.size){
                            dataList[it].coverUrl
                        },Array(dataList.size){
                            dataList[it].id.toString()
                        },position)
                    }
                }
                2->{
                    // Groups open a preview of the tapped group alone, by name and id, instead of
                    // paging through the loaded list.
                    CommonUtil.toGroupsImageViewPreviewActivity(this,item.name,item.id.toString())
                }
                3->{
                    // Avatars also pass each record's collected flag, in the same order as the
                    // urls and ids, through the named isCollect argument; the meme branch below
                    // omits it and otherwise differs only in passing 5 instead of 4.
                    val collectStates = Array(dataList.size) { dataList[it].isCollected }
                    HeadImageBrowseActivity.start(
                        this,
                        Array(dataList.size) { dataList[it].url },
                        Array(dataList.size) { dataList[it].id.toString() },
                        position,
                        4,
                        false,
                        isCollect = collectStates
                    )
                }
                4->{
                    HeadImageBrowseActivity.start(
                        this,
                        Array(dataList.size) { dataList[it].url },
                        Array(dataList.size) { dataList[it].id.toString() },
                        position,
                        5,
                        false
                    )
                }
            }
        }

        mDataBinding.classifyTab.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab == null) return
                // The tag is set from ClassifyTabItem.id, a String, in initTabs, so the cast holds
                // for these tabs; a tag that is not numeric makes toInt throw here.
                currentClassId = (tab.tag as String).toInt()
                // Resetting to 1 makes requestData treat the switch as a fresh load, so the new class
                // replaces the list instead of being appended to it.
                page = 1
                requestData()
                // The scroll back to the top is posted 500 ms after the request starts, regardless
                // of when that request finishes.
                mDataBinding.classifyTab.postDelayed({
                    mDataBinding.classifyList.scrollToPosition(0)
                },500)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Ignores its view argument; any click on the back icon closes the activity.
     */
    private fun onBackClick(it: View?) {
        finish()
    }

    companion object {
        /**
         * Entry point for other screens: classifyType picks the title, tabs and endpoints. Values
         * outside 0 to 4 get no title and no tabs in initTabs, while a refresh would still call
         * the wallpaper endpoint.
         */
        fun launch(context: Context, classifyType: Int) {
            val intent = Intent(context, ClassifyWallPaperActivity::class.java)
            intent.putExtra("Classify_Type", classifyType)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initTabs() {
        // Types 0 and 1 build their tabs at once from fixed id/name pairs; types 2 to 4 fetch the
        // pairs first and build the tabs the same way once the reply arrives.
        when(classifyType){
            0->{
                mDataBinding.layoutTop.tvTitle.text = "分区"
                tabItems.add(ClassifyTabItem("4","动漫"))
                tabItems.add(ClassifyTabItem("5","风景"))
                tabItems.add(ClassifyTabItem("3","明星"))
                tabItems.add(ClassifyTabItem("9","影视"))
                tabItems.add(ClassifyTabItem("7","宠物"))
                tabItems.add(ClassifyTabItem("6","汽车体育"))
                tabItems.add(ClassifyTabItem("16","可爱"))
                tabItems.add(ClassifyTabItem("8","美女"))
                tabItems.add(ClassifyTabItem("10","游戏"))
                tabItems.add(ClassifyTabItem("17","情侣"))
                tabItems.add(ClassifyTabItem("2","潮图"))
                tabItems.add(ClassifyTabItem("18","古风"))
                tabItems.add(ClassifyTabItem("19","标志"))
                tabItems.add(ClassifyTabItem("20","非主流"))
                tabItems.add(ClassifyTabItem("21","搞笑"))
                tabItems.add(ClassifyTabItem("22","节日"))
                tabItems.add(ClassifyTabItem("24","生活"))
                tabItems.add(ClassifyTabItem("25","植物"))
                // Each tab shows the name and carries the id as its tag, which onTabSelected
                // parses into currentClassId; adding the first tab to the empty bar already
                // selects it and triggers a request.
                for (tabData in tabItems) {
                    val tab = mDataBinding.classifyTab.newTab()
                    tab.text = tabData.name
                    tab.tag = tabData.id
                    mDataBinding.classifyTab.addTab(tab)
                }
                selectFirstTab()
            }
            1->{
                mDataBinding.layoutTop.tvTitle.text = "排行"
                tabItems.add(ClassifyTabItem("1","新图榜"))
                tabItems.add(ClassifyTabItem("2","热图榜"))
                tabItems.add(ClassifyTabItem("3","飙升榜"))
                tabItems.add(ClassifyTabItem("4","精选榜"))
                tabItems.add(ClassifyTabItem("5","特色榜"))
                for (tabData in tabItems) {
                    val tab = mDataBinding.classifyTab.newTab()
                    tab.text = tabData.name
                    tab.tag = tabData.id
                    mDataBinding.classifyTab.addTab(tab)
                }
                selectFirstTab()
            }
            2->{
                mDataBinding.layoutTop.tvTitle.text = "精美图组"
                // The class list is fetched on the IO dispatcher with an empty parameter map.
                // runCatching catches any exception, and with no onFailure branch a failed call
                // leaves the screen with a title but no tabs or list.
                launch(Dispatchers.IO) {
                    runCatching {
                        val map = HashMap<String, String?>()
                        ApiHelper.api.getGroupClassList(map)
                    }.onSuccess { resp ->
                        launch(Dispatchers.Main) {
                            if (resp.code == "200") {
                                resp.data.list.forEach {
                                    // Server ids are turned into strings to match the tag type
                                    // that onTabSelected casts back.
                                    tabItems.add(ClassifyTabItem(it.id.toString(),it.name) )
                                }
                                for (tabData in tabItems) {
                                    val tab = mDataBinding.classifyTab.newTab()
                                    tab.text = tabData.name
                                    tab.tag = tabData.id
                                    mDataBinding.classifyTab.addTab(tab)
                                }
                                selectFirstTab()
                            }
                        }
                    }
                }
            }
            3->{
                mDataBinding.layoutTop.tvTitle.text = "趣味头像"
                // Same flow as the image group case, fetching the avatar class list instead.
                launch(Dispatchers.IO) {
                    runCatching {
                        val map = HashMap<String, String?>()
                        ApiHelper.api.getAvatarClassList(map)
                    }.onSuccess { resp ->
                        launch(Dispatchers.Main) {
                            if (resp.code == "200") {
                                println("resp.data.list:${resp.data.list}")
                                resp.data.list.forEach {
                                    tabItems.add(ClassifyTabItem(it.id.toString(),it.name) )
                                }
                                for (tabData in tabItems) {
                                    val tab = mDataBinding.classifyTab.newTab()
                                    tab.text = tabData.name
                                    tab.tag = tabData.id
                                    mDataBinding.classifyTab.addTab(tab)
                                }
                                selectFirstTab()
                            }
                        }
                    }
                }
            }

            4->{
                mDataBinding.layoutTop.tvTitle.text = "表情包"
                // Same flow again with the meme class list; only the endpoint differs.
                launch(Dispatchers.IO) {
                    runCatching {
                        val map = HashMap<String, String?>()
                        ApiHelper.api.getMemeClassList(map)
                    }.onSuccess { resp ->
                        launch(Dispatchers.Main) {
                            if (resp.code == "200") {
                                resp.data.list.forEach {
                                    tabItems.add(ClassifyTabItem(it.id.toString(),it.name) )
                                }
                                for (tabData in tabItems) {
                                    val tab = mDataBinding.classifyTab.newTab()
                                    tab.text = tabData.name
                                    tab.tag = tabData.id
                                    mDataBinding.classifyTab.addTab(tab)
                                }
                                selectFirstTab()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun requestData() {
        // Decided before the coroutine starts. Example: after two load-mores page is 3, so
        // isLoadMore is true and the adapter appends; a tab switch or refresh first sets page to
        // 1, so the list is replaced.
        val isLoadMore = page != 1
        launch(Dispatchers.IO) {
            runCatching {
                val map = HashMap<String, String?>()
                map["page"] = page.toString()
                // Each page asks for up to 100 records.
                map["pageSize"] = 100.toString()
                // Every branch yields a response with code, msg and data.records, so the handling
                // below is shared by all five endpoints; type 0 and any unknown type fall through
                // to the wallpaper page list.
                when(classifyType){
                    //排行列表
                    1->{
                        map["rankingType"] = currentClassId.toString()
                        ApiHelper.api.getRankingList(map)
                    }
                    //精美图组列表
                    2->{
                        map["classId"] = currentClassId.toString()
                        ApiHelper.api.getGroupList(map)
                    }
                    //趣味头像列表
                    3->{
                        map["classId"] = currentClassId.toString()
                        ApiHelper.api.getAvatarList(map)
                    }
                    4->{
                        //表情包
                        map["classId"] = currentClassId.toString()
                        ApiHelper.api.getEmoteClassifyList(map)
                    }
                    else->{
                        map["classId"] = currentClassId.toString()
                        ApiHelper.api.getWallpaperListPage(map)
                    }
                }
            }.onSuccess { resp ->
                launch(Dispatchers.Main) {
                    if (resp.code == "200") {
                        // classifyType is passed so the adapter can lay out records for the
                        // current kind; records go in before the empty check, even when there are
                        // none.
                        adapter?.updateData(resp.data.records, isLoadMore, classifyType)
                        // An empty first page shows the empty view, while an empty later page only
                        // means the end was reached, so the list already loaded stays visible.
                        if (resp.data.records.size == 0) {
                            if (!isLoadMore) {
                                updateEmptyState(true)
                            }
                        } else {
                            updateEmptyState(false)
                        }
                    } else if (resp.msg.isNotEmpty()) {
                        ToastUtils.showLong(resp.msg)
                        if (!isLoadMore) {
                            updateEmptyState(true)
                        }
                    } else {
                        ToastUtils.showLong("网络请求失败~")
                        if (!isLoadMore) {
                            updateEmptyState(true)
                        }
                    }
                }
            }.onFailure {
                // Exceptions from the call land here, and the toast and empty view are posted to
                // the main thread just as on the success path.
                launch(Dispatchers.Main) {
                    ToastUtils.showLong("网络请求失败~")
                    if (!isLoadMore) {
                        updateEmptyState(true)
                    }
                }
            }
            // Both the refresh and the load-more indicators are finished whichever one started the
            // request, on success and on failure alike.
            mDataBinding.refreshLayout.finishRefresh(true)
            mDataBinding.refreshLayout.finishLoadMore(true)
        }
    }

    // 更新界面状态
    private fun updateEmptyState(showEmpty:Boolean) {
        //存放空数据和网络的showView
        val nullDataImage = mDataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
        // Looks the views up on each call; the ?. below skips them if the empty state layout lacks
        // these ids.
        val nullDataText = mDataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data)
        if(showEmpty){
            // Visibility only changes when it differs, and the grid and the empty view are always
            // set to opposite states.
            if(mDataBinding.nullDataView.visibility != View.VISIBLE) {
                mDataBinding.classifyList.visibility = View.GONE
                mDataBinding.nullDataView.visibility = View.VISIBLE
            }
            // 网络是否可用
            if (ConnectivityUtil.isConnected(this)) {
                nullDataImage?.setImageResource(R.mipmap.ic_null_data)
                nullDataText?.text = this.getText(R.string.null_data_txt)
            } else {
                nullDataImage?.setImageResource(R.mipmap.icon_error_network)
                nullDataText?.text = this.getText(R.string.null_data_network)
            }
        }else{
            if(mDataBinding.nullDataView.visibility != View.GONE) {
                mDataBinding.classifyList.visibility = View.VISIBLE
                mDataBinding.nullDataView.visibility = View.GONE
            }
        }
    }

    /**
     * Registers no observers; all data arrives through the coroutines in requestData.
     */
    override fun initDataObserver() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads the first page of the current tab and replaces the list.
        page = 1
        requestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Any page above 1 makes requestData append results instead of replacing them.
        page++
        requestData()
    }
}
