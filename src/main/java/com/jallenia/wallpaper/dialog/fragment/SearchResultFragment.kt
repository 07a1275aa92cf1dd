/*
 * Runs a keyword search for one content kind chosen by keyType, shows the results in a
 * three-column grid, and opens a matching preview screen when an item is tapped. lazyLoadData
 * starts a refresh, which reaches onRefresh and resets page to 1; onLoadMore moves to the next
 * page instead. Both go through postData, which sends the request on Dispatchers.IO and then, on
 * Main, turns the response into BaseRecords in the shared records list. That same list is handed
 * to the adapter and read by onItemClick, so every change to it is followed by
 * notifyDataSetChanged. keyType and searchText come from newInstance and are carried across
 * recreation through the saved-state Bundle.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.jallenia.wallpaper.model.BaseRecords
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.util.CommonUtil
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiHelper
import unnamed.ConnectivityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SearchResultFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in loadView from records; it stays null until then, so the
     * adapter?.notifyDataSetChanged calls do nothing before the view is set up.
     */
    private var adapter: BaseSearchResultAdapter? = null
    /**
     * Chooses the search endpoint in postData, the record type built from each result, and the
     * preview screen opened in onItemClick.
     */
    private var keyType = 1
    private var searchText = ""
    /**
     * The page most recently requested: onRefresh sets it to 1, onLoadMore raises it by one, and a
     * failed load-more lowers it again.
     */
    private var page = 1
    /**
     * Holds every result loaded so far, in grid order, so a grid position is also an index into
     * this list.
     */
    private var records: MutableList<BaseRecords> = mutableListOf()

    companion object {
        // Sets the fields directly rather than through fragment arguments; onSaveInstanceState and
        // onViewStateRestored are what keep them after the fragment is recreated.
        fun newInstance(keyType: Int, searchText: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            fragment.keyType = keyType
            fragment.searchText = searchText
            return fragment
        }
    }

    /**
     * 映射 classType 到新的类型
     * @param classType 原始类型
     * @return 映射后的类型
     */
    private fun mapType(classType: Int): Int {
        // Gives the type passed to PreviewImageModel in onItemClick. For example, keyType 1 gives
        // 2, 3 gives 4 and 4 gives 3, while 2, 5 and any other value give 1.
        return when (classType) {
            1 -> 2
            3 -> 4
            4 -> 3
            else -> 1
        }
    }

    override fun getLayoutId() = R.layout.fragment_wallpaper_video

    override fun initView() {
        loadView()
    }

    override fun initDataObserver() {

    }


    override fun lazyLoadData() {
        // The refresh listener is set in loadView, so this first load goes through onRefresh and
        // requests page 1.
        binding.refreshLayout.autoRefresh()
    }


    /**
     * Only the search inputs are saved; page and records are not, so a recreated fragment loads
     * its results again from the first page.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("keyType", keyType)
        outState.putString("keySearchText", searchText)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // The check keeps the values from newInstance when no saved state was written; a saved
            // but missing search text becomes an empty string.
            if (it.containsKey("keyType")) {
                keyType = it.getInt("keyType")
                searchText = it.getString("keySearchText") ?: ""
            }
        }
    }

    /**
     * 处理列表项点击事件
     * 根据点击项的类型跳转到不同的预览界面
     * @param adapter 列表适配器
     * @param view 点击的视图
     * @param position 点击项的位置
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Builds one preview model per record, whatever keyType is, although only the else branch
        // below reads this list.
        val imageModeList = mutableListOf<PreviewImageModel>()
        records.forEach { record ->
            var tempId = 0
            if (!TextUtils.isEmpty(record.id.toString())) {
                // Uses the record id, with 0 as the fallback if reading it throws.
                tempId = try {
                    record.id
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            imageModeList.add(PreviewImageModel(tempId, mapType(keyType), record.url))
        }
        // Each branch opens a different screen; -1 does nothing, and keyType 1 or any unlisted
        // value goes to the general image preview.
        when (keyType) {
            -1 -> {
            }

            2 -> {
                // These three arrays are parallel, so index i in each refers to records[i], and
                // position selects the tapped video among them.
                val videoUrls = records.map { it.videoUrl }.toTypedArray()
                val coverUrls = records.map { it.coverUrl }.toTypedArray()
                val ids = records.map { it.id.toString() }.toTypedArray()
                VideoBrowseActivity.start(
                    requireActivity() as AppCompatActivity,
                    videoUrls,
                    coverUrls,
                    ids,
                    position,
                    true
                )
            }

            3 -> {
                // Only the tapped record's id is passed, so the group screen works from that id
                // alone.
                CommonUtil.toGroupsImageViewPreviewActivity(
                    requireActivity(), "精美组图", records[position].id.toString(), true
                )
            }

            4, 5 -> {
                // The whole result list is passed with position as the start index, and keyType is
                // forwarded so the screen knows whether these are avatars (4) or emotes (5).
                val urls = records.map { it.url }.toTypedArray()
                val ids = records.map { it.id.toString() }.toTypedArray()
                HeadImageBrowseActivity.start(
                    requireActivity(),
                    urls,
                    ids,
                    position,
                    keyType,
                    false,
                    true
                )
            }

            else -> {
                // Receives imageModeList built above, in the same order as records, so position
                // points at the tapped image.
                CommonUtil.toImageViewPreviewActivity(
                    requireActivity(),
                    imageModeList,
                    false,
                    position,
                    2,
                    false,
                    true,
                    false
                )
            }
        }
    }

    /**
     * Requests one page for the current keyword and fills records; isLoadMore decides which
     * indicator on refreshLayout is finished.
     */
    private fun postData(
        page: Int,
        isLoadMore: Boolean,
        refreshLayout: RefreshLayout
    ) {
        launch(Dispatchers.IO) {
            runCatching {
                // Each request asks for up to 100 items for the given page, so page 2 covers items
                // 101 to 200.
                val map = HashMap<String, String>()
                map["keyword"] = searchText
                map["page"] = page.toString()
                map["pageSize"] = 100.toString()
                // keyType 1, 2, 4 and 5 each have their own search call; 3 and any other value use
                // searchAll.
                when (keyType) {
                    1 -> {
                        ApiHelper.api().searchWallpapers(map)
                    }

                    2 -> {
                        ApiHelper.api().searchVideos(map)
                    }

                    4 -> {
                        ApiHelper.api().searchAvatars(map)
                    }

                    5 -> {
                        ApiHelper.api().searchEmotes(map)
                    }

                    else -> {
                        ApiHelper.api().searchAll(map)
                    }
                }
            }.onSuccess { r ->
                if (isLoadMore) {
                    refreshLayout.finishLoadMore()
                } else {
                    refreshLayout.finishRefresh()
                }
                launch (Dispatchers.Main){
                    // The success code is compared as a string; any other code is shown as a toast
                    // below.
                    if (r.code == "200") {
                        // Sets the record type: keyType 1 becomes type 2, 2 becomes 1, 3 and 5
                        // keep their numbers, and any other keyType, 4 included, becomes avatar
                        // type 4.
                        when (keyType) {
                            1 -> {
                                launch(Dispatchers.Main) {
                                    // On page 1 a non-empty list replaces records and hides the
                                    // empty view, while an empty one only shows the empty view and
                                    // leaves records unchanged. Later pages are appended, and an
                                    // empty later page adds nothing.
                                    if (page == 1) {
                                        if (r.data.list.isNotEmpty()) {
                                            records.clear()
                                            for (record in r.data.list) {
                                                records.add(BaseRecords(
                                                    2,
                                                    record.id,
                                                    url = record.url,
                                                    wallpaperClassId = record.wallpaperClassId
                                                ))
                                            }
                                            nullDataView(false)
                                        } else {
                                            nullDataView(true)
                                        }
                                    } else {
                                        for (record in r.data.list) {
                                            records.add(BaseRecords(
                                                2,
                                                record.id,
                                                url = record.url,
                                                wallpaperClassId = record.wallpaperClassId
                                            ))
                                        }
                                    }
                                    adapter?.notifyDataSetChanged()
                                }
                            }

                            // Video results keep the name, cover and video URLs that onItemClick
                            // passes to the video browser.
                            2 -> {
                                if (page == 1) {
                                    if (r.data.list.isNotEmpty()) {
                                        records.clear()
                                        for (record in r.data.list) {
                                            records.add(BaseRecords(
                                                1,
                                                record.id,
                                                name = record.name,
                                                coverUrl = record.coverUrl,
                                                videoClassId = record.videoClassId,
                                                videoUrl = record.videoUrl
                                            ))
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    for (record in r.data.list) {
                                        records.add(BaseRecords(
                                            1,
                                            record.id,
                                            name = record.name,
                                            coverUrl = record.coverUrl,
                                            videoClassId = record.videoClassId,
                                            videoUrl = record.videoUrl
                                        ))
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }

                            // picNum is kept here so the adapter can show the group's picture
                            // count.
                            3 -> {
                                if (page == 1) {
                                    if (r.data.list.isNotEmpty()) {
                                        records.clear()
                                        for (record in r.data.list) {
                                            records.add(BaseRecords(
                                                3,
                                                record.id,
                                                url = record.url,
                                                groupClassId = record.groupClassId,
                                                picNum = record.picNum
                                            ))
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    for (record in r.data.list) {
                                        records.add(BaseRecords(
                                            3,
                                            record.id,
                                            url = record.url,
                                            groupClassId = record.groupClassId,
                                            picNum = record.picNum
                                        ))
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }

                            // Emote results keep emotsClassId; their type 5 matches the keyType
                            // that onItemClick sends to the head-image browser.
                            5 -> {
                                if (page == 1) {
                                    if (r.data.list.isNotEmpty()) {
                                        records.clear()
                                        for (record in r.data.list) {
                                            records.add(BaseRecords(
                                                5,
                                                record.id,
                                                url = record.url,
                                                emotsClassId = record.emotsClassId
                                            ))
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    for (record in r.data.list) {
                                        records.add(BaseRecords(
                                            5,
                                            record.id,
                                            url = record.url,
                                            emotsClassId = record.emotsClassId
                                        ))
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }

                            else -> {
                                if (page == 1) {
                                    if (r.data.list.isNotEmpty()) {
                                        records.clear()
                                        for (record in r.data.list) {
                                            records.add(BaseRecords(
                                                4,
                                                record.id,
                                                url = record.url,
                                                avatarClassId = record.avatarClassId
                                            ))
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    for (record in r.data.list) {
                                        records.add(BaseRecords(
                                            4,
                                            record.id,
                                            url = record.url,
                                            avatarClassId = record.avatarClassId
                                        ))
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Shows the server message when it is not empty; otherwise shows a generic
                        // failure text with the code attached.
                        if (!TextUtils.isEmpty(r.msg)) {
                            r.msg?.let { ToastUtils.showLong(it) }
                        } else {
                            ToastUtils.showLong("请求服务失败！" + r.code)
                        }
                    }
                }
            }.onFailure {
                launch(Dispatchers.Main) {
                    // On failure the indicator is finished and a failed next page is asked for
                    // again next time; records and the empty view stay as they were.
                    if (isLoadMore) {
                        // Undoes the increment made in onLoadMore. The qualified name reaches the
                        // field, because the page parameter has the same name.
                        this@SearchResultFragment.page--
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * 初始化视图和设置监听器
     */
    private fun loadView() {
        // 启用上拉加载更多
        binding.refreshLayout.setEnableLoadMore(true)
        // 设置刷新和加载更多的监听器
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Both listeners are this fragment, so pulling down calls onRefresh and pulling up calls
        // onLoadMore.
        binding.refreshLayout.setOnRefreshListener(this)
        // 设置列表布局管理器，每行 3 列
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // 创建并设置适配器
        adapter = BaseSearchResultAdapter(records, 3)
        // The adapter is built on records itself, which postData changes before each
        // notifyDataSetChanged.
        binding.recyclerView.adapter = adapter
        // 设置列表项点击监听器
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * 自定义基础适配器
     */
    class BaseSearchResultAdapter(
        data: MutableList<BaseRecords>,
        private val spanCount: Int
    ) : BaseQuickAdapter<BaseRecords, BaseViewHolder>(
        com.jallenia.tools.R.layout.item_base_wallpaper, data
    ) {
        /**
         * Returns a different view type for each position, so view holders are not shared between
         * positions.
         */
        override fun getItemViewType(position: Int) = position

        @SuppressLint("CheckResult")
        override fun convert(holder: BaseViewHolder, item: BaseRecords) {
            val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_video_cover)
            val requestOptions = RequestOptions()
                .centerCrop()
                .centerInside()
                .transform(RoundedCorners(10))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
            // The name label is hidden for every item.
            holder.itemView.findViewById<TextView>(com.jallenia.ad.R.id.tv_name).visibility = View.GONE
            // Only an empty-string videoUrl selects url; a null or non-empty videoUrl loads
            // coverUrl instead.
            if (item.videoUrl?.isEmpty() == true) {
                // 视频 URL 为空字符串时，使用 url 加载图片
                Glide.with(imageView)
                    .asDrawable().apply(requestOptions)
                    .load(item.url)
                    .into(imageView)
            } else {
                // 否则使用封面地址加载
                Glide.with(imageView)
                    .asDrawable().apply(requestOptions)
                    .load(item.coverUrl)
                    .into(imageView)
            }
            // The count badge is set only for records whose picNum is not -1, and this adapter
            // never hides it again.
            if (item.picNum != -1) {
                holder.setVisible(com.jallenia.ad.R.id.tv_size, true)
                holder.itemView.findViewById<TextView>(com.jallenia.ad.R.id.tv_size).text =
                    item.picNum.toString()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; if the request fails, postData lowers it again so the same
        // page is requested next time.
        page++
        postData(page, true, refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 sends postData down its page-1 path, which replaces records rather than
        // appending to them.
        page = 1
        postData(page, false, refreshLayout)
    }

    /**
     * Shows or hides the empty-state layout; visibility is set only when it differs from the
     * current value.
     */
    private fun nullDataView(isVisible: Boolean) {
        if (isVisible) {
            if (binding.nullDataLayout.visibility != View.VISIBLE) {
                binding.nullDataLayout.visibility = View.VISIBLE
            }
            // While showing, it picks the text and icon by connectivity: the no-data pair when a
            // network is available, and the network-error pair otherwise.
            if (ConnectivityUtil.isNetworkAvailable(requireContext())) {
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text =
                    binding.nullDataLayout.context.getText(R.string.null_data_txt)
            } else {
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text =
                    binding.nullDataLayout.context.getText(R.string.null_data_network)
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (binding.nullDataLayout.visibility != View.GONE) {
                binding.nullDataLayout.visibility = View.GONE
            }
        }
    }
}
