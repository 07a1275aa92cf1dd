/*
 * Shows the pictures of one group in a two-column grid, loads them from the server 100 at a time
 * through a pull-to-refresh layout, and lets the user favourite the whole group. initView reads
 * the intent extras, wires the refresh callbacks and the adapter, and asks CollectUtils for the
 * current favourite state. loadData then calls autoRefresh, which leads to onRefresh and the first
 * postData. postData fetches on the IO dispatcher and switches to Main to change groupList, which
 * the adapter holds by reference, so each change is followed by notifyDataSetChanged. A successful
 * non-empty first page also saves a browsing-history entry and hides the empty view, which reveals
 * the favourite button.
 */
package com.jallenia.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.databinding.ActivityGroupImagePreviewBinding
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.model.GroupsWallpaperModel
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.util.CommonUtil
import com.cstscomponent.all.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiHelper
import unnamed.CollectUtils
import unnamed.HistoryRepository
import unnamed.JsonUtil
import unnamed.LogUtil
import unnamed.ConnectivityUtil
import unnamed.ScreenUtil

/**
 * 组图预览
 */
class GroupImagePreviewActivity : BaseAdActivity<BaseViewModel<*>, ActivityGroupImagePreviewBinding>(),
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Shown in the title bar and stored in the history entry; parseIntentExtras replaces a missing
     * or empty value with default text.
     */
    private var title: String = ""
    private var fromSearch: Boolean = false
    /**
     * Sent as classId in every request and used as the key for favourites and history. It is "-1"
     * when the intent lacks the extra, and that value skips the history save.
     */
    private var groupsId = ""
    /**
     * Mirrors the selected state of ivCollect; the click handler flips it before the save request
     * answers.
     */
    private var collected = false
    /**
     * The same list instance is handed to the adapter, so the grid shows whatever this list holds;
     * it is only changed on the main thread.
     */
    private val groupList = mutableListOf<GroupsWallpaperModel>()
    private val adapter = GroupsAdapter(groupList)
    /**
     * Page number of the latest request: reset to 1 by refresh and raised by load-more.
     */
    private var pageNo: Int = 1

    override fun getLayoutId(): Int = R.layout.activity_group_image_preview

    override fun initDataObserver() {}

    /**
     * parseIntentExtras has to run before the favourite query below, because that query reads
     * groupsId and fromSearch, which are still "" and false until it runs.
     */
    override fun initView() {
        setupStatusBar()
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        parseIntentExtras()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter

        // Builds one PreviewImageModel per loaded picture, in grid order, so indexOf = position
        // opens the previewer on the tapped picture. The literal 3 is passed both in each model
        // and as tagPicSource.
        adapter.setOnItemClickListener { _, _, position ->
            val itemList: ArrayList<PreviewImageModel> = arrayListOf()
            for (groupsWallpaperModel: GroupsWallpaperModel in groupList) {
                val id = groupList[position].id
                val url = groupsWallpaperModel.url
                itemList.add(
                    PreviewImageModel(
                        id,
                        3,
                        url
                    )
                )
            }
            CommonUtil.toImageViewPreviewActivity(
                context = this,
                itemList = itemList,
                moreGroup = true,
                indexOf = position,
                tagPicSource = 3,
                fromHistory = false,
                fromSearch = fromSearch,
                fromGroup = true
            )
        }
        // Saves with category "4" for this group. On errorCode 0 the button state and toast follow
        // the new value of collected, and RESULT_OK is set for the launching activity; any other
        // code shows the server message or a fallback text.
        binding.ivCollect.setOnClickListener {
            collected = !collected
            CollectUtils.saveCollectDb(
                "4",
                groupsId,
                fromSearch
            ) { errorCode: Int, msg: String? ->
                if (errorCode == 0) {
                    if (collected) {
                        binding.ivCollect.isSelected = true
                        showToast("收藏成功")
                    } else {
                        binding.ivCollect.isSelected = false
                        showToast("取消收藏")
                    }
                    setResult(Activity.RESULT_OK)
                } else {
                    showToast(msg ?: "请求失败!")
                }
            }
        }
        // The callback value 1 means the group is favourited; any other value means it is not.
        CollectUtils.isCollectDb("4", groupsId, fromSearch) { data: Int ->
            binding.ivCollect.isSelected = data == 1
            collected = data == 1
        }
    }

    /**
     * autoRefresh triggers onRefresh on the listener set in initView, so the first load takes the
     * same path as a pull-to-refresh.
     */
    override fun loadData() {
        super.loadData()
        binding.refreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is advanced before the request; a failed request takes it back.
        pageNo++
        postData(pageNo, true, refreshLayout)
    }

    /**
     * Items already in the list are replaced only when a non-empty first page arrives; an empty
     * reply keeps them and shows the empty view.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        postData(1, false, refreshLayout)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun postData(pageNo: Int, isLoadMore: Boolean, refreshLayout: RefreshLayout) {
        launch(Dispatchers.IO) {
            val param = hashMapOf<String, String>()
            param["classId"] = groupsId
            // With 100 items per page, the first load-more after a refresh sends pageNo 2.
            param["pageSize"] = "100"
            param["pageNo"] = pageNo.toString()
            val catchResult = runCatching {
                ApiHelper.getApiService().getGroupPicList(param)
            }
            // groupList, the adapter and the views are only touched on the main thread.
            withContext(Dispatchers.Main) {
                catchResult.onSuccess {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                    // The response code is a string and is compared with "200".
                    if (it.code == "200") {
                        val records = it.data.records
                        if (!isLoadMore) {
                            if (records.isNotEmpty()) {
                                groupList.clear()
                                // The history snapshot is built from record.id, name and url,
                                // while the grid models use record.groupId and url.
                                val groupCollectList = ArrayList<CollectGroupBean>()
                                for (record in records) {
                                    groupList.add(GroupsWallpaperModel(record.groupId, record.url))
                                    groupCollectList.add(
                                        CollectGroupBean(
                                            record.id.toString(),
                                            record.name,
                                            record.url
                                        )
                                    )
                                }
                                adapter.notifyDataSetChanged()
                                updateNullDataView(false)
                                //保存组图浏览记录
                                if ("-1" != groupsId) {
                                    HistoryRepository.saveHistory(
                                        HistoryBean(
                                            null,
                                            3,
                                            JsonUtil.toJson(groupCollectList),
                                            "",
                                            System.currentTimeMillis(),
                                            title,
                                            groupsId
                                        )
                                    ) { success ->
                                        LogUtil.d(if (success) "保存组图浏览记录成功" else "保存组图浏览记录失败")
                                    }
                                }
                            } else {
                                updateNullDataView(true)
                            }
                        } else {
                            // Load-more appends to the end of the list. An empty page adds nothing
                            // and leaves the empty view as it is.
                            for (record in records) {
                                groupList.add(GroupsWallpaperModel(record.groupId, record.url))
                            }
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // In either load mode a non-200 reply shows a toast and the empty view,
                        // and so hides the favourite button.
                        if (!TextUtils.isEmpty(it.msg)) {
                            ToastUtils.showLong(it.msg)
                            updateNullDataView(true)
                        } else {
                            ToastUtils.showLong("请求服务失败！" + it.code)
                            updateNullDataView(true)
                        }
                    }
                }.onFailure {
                    // The indicator of the current mode is finished, and the empty view is shown
                    // in both modes.
                    if (isLoadMore) {
                        // The failed page is asked for again by the next load-more.
                        this@GroupImagePreviewActivity.pageNo--
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                    updateNullDataView(true)
                }
            }
        }
    }

    /**
     * The empty view and the favourite button are always shown in opposite states. When showing,
     * the image and text depend on network availability at that moment: no network gives the
     * network-error pair, otherwise the plain empty-data pair.
     */
    private fun updateNullDataView(show: Boolean) {
        if (show) {
            if (binding.nullData.visibility != View.VISIBLE) {
                binding.nullData.visibility = View.VISIBLE
            }
            if (ConnectivityUtil.isNetworkAvailable(this)) {
                binding.nullData.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                binding.nullData.findViewById<TextView>(R.id.tv_null_data).text =
                    binding.nullData.context.getText(R.string.null_data_txt)
            } else {
                binding.nullData.findViewById<TextView>(R.id.tv_null_data).text =
                    binding.nullData.context.getText(R.string.null_data_network)
                binding.nullData.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
            binding.ivCollect.visibility = View.GONE
        } else {
            if (binding.nullData.visibility != View.GONE) {
                binding.nullData.visibility = View.GONE
            }
            binding.ivCollect.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the extras "title", "isFromSearch" and "groupsId", and also sets up the title bar and
     * its back button.
     */
    private fun parseIntentExtras() {
        // 1.标题
        title = intent.getStringExtra("title")
            ?: ""
        if (TextUtils.isEmpty(title)) {
            title = "精美组图"
        }
        binding.titleBar.tvTitle.text = title
        binding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }
        // 2.是否从搜索页面中进入
        fromSearch =
            intent.getBooleanExtra("isFromSearch", false)
        // 3.组图id
        groupsId = intent.getStringExtra("groupsId") ?: "-1"
    }

    /**
     * An inner class, so it can reach the activity's members; it binds one grid cell per item.
     */
    inner class GroupsAdapter(mData: MutableList<GroupsWallpaperModel>) :
        BaseQuickAdapter<GroupsWallpaperModel, BaseViewHolder>(R.layout.item_group_image_preview, mData) {
        override fun convert(holder: BaseViewHolder, item: GroupsWallpaperModel) {
            val imageView = holder.itemView.findViewById<ImageView>(R.id.imageView)
            // The existing layout params are changed in place. For example, on a 1080 × 1920
            // screen the cell is 1080/2 − 10 = 530 px wide and 1920/3 − 10 = 630 px high.
            val layoutParams = imageView.layoutParams
            layoutParams.width =  ScreenUtil.getScreenWidth() / 2 - 10
            layoutParams.height =  ScreenUtil.getScreenHeight() / 3 - 10


            // Options apply to this request only. The same drawable is used as both the
            // placeholder and the error image.
            Glide.with(imageView)
                .asDrawable().apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(25))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                )
                .load(item.url)
                .into(imageView)
        }
    }
}
