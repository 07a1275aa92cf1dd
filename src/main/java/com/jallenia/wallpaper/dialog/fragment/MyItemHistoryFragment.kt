/*
 * Shows saved wallpaper items in a two-column grid with pull-to-refresh and load-more, taking them
 * from one of three loaders picked by gotoMyType, which comes from the arguments set in
 * newInstance. Lazy loading and some activity results call autoRefresh on the refresh layout. Its
 * refresh and load-more callbacks are this class's onRefresh and onLoadMore, which set page and
 * call loadData. loadData clears or appends to dataList, the same list the adapter and the click
 * handler read, then calls notifyDataSetChanged. A click opens a browser picked by the clicked
 * item's type, passing arrays built from the whole dataList with the clicked position as the start
 * index.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.adapter.WallpaperTypeAdapter
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.jallenia.wallpaper.db.BaseDbBean
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.SpaceItemVideoDecoration
import com.jallenia.wallpaper.util.CommonUtil
import com.cstscomponent.all.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.CollectUtils
import unnamed.DisplayUtil
import unnamed.DownloadLogRepository
import unnamed.GsonUtil
import unnamed.HistoryRepository
import unnamed.ConnectivityUtil

/**
 * Implements both refresh-layout listeners so that loadView can register this fragment itself for
 * pull-to-refresh and load-more.
 */
class MyItemHistoryFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Picks the loader in loadData: 1 uses CollectUtils, 2 uses DownloadLogRepository, and any
     * other value uses HistoryRepository. That includes 0, which Bundle.getInt returns when the
     * key is missing.
     */
    private var gotoMyType = 0
    private var adapter: WallpaperTypeAdapter? = null
    /**
     * Passed unchanged to whichever loader runs. The default of 2 only survives when arguments is
     * null, because getInt returns 0 for a missing key.
     */
    private var wallpaperType = 2
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_video
    }

    override fun initDataObserver() {

    }

    /**
     * Only the CollectUtils branch sends page to its loader. History and download ignore it,
     * though onLoadMore still increments it for them.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gotoMyType = it.getInt("GOTO_MY_TYPE_KEY")
            wallpaperType = it.getInt("WALLPAPER_TYPE")
        }
    }

    override fun initView() {
        loadView()
    }

    /**
     * Goes through autoRefresh instead of calling loadData directly, so the refresh indicator
     * shows and onRefresh resets page to 1 first.
     */
    override fun lazyLoadData() {
         binding.refreshLayout.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when one of these three request codes comes back with RESULT_OK. Any other
        // code, or a cancelled result, leaves the list as it is.
        if ((requestCode == 999 || requestCode == 10089 || requestCode == 10100) && resultCode == Activity.RESULT_OK) {
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * The adapter in loadView gets this same instance, so loadData changes it in place with clear
     * and addAll instead of assigning a new list, which the adapter would never see.
     */
    private var dataList = ArrayList<BaseDbBean>()
    private fun loadView() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Each call to loadView adds another decoration, so spacing would stack if it ran more
        // than once on the same view.
        binding.recyclerView.addItemDecoration(SpaceItemVideoDecoration(
            DisplayUtil.dp2px(
                10f
            ), 2
        ))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = WallpaperTypeAdapter(dataList, false)
        binding.recyclerView.adapter = adapter
        // The browsers get parallel arrays built from the whole dataList, not just the clicked
        // bean, so they can page through every loaded item starting at position.
        adapter?.setOnItemClickListener { _, _, position ->
            val bean = adapter?.getItem(position)
            if (null != bean) {
                // Open the browser that matches the item type
                when (bean.type) {
                    // Type 1 sends each item's videoUrl, or its url when videoUrl is empty. For
                    // example, videoUrl "" with url "a" gives "a".
                    1 -> {
                        VideoBrowseActivity.start(
                            requireActivity() as AppCompatActivity,
                            dataList.map { if (TextUtils.isEmpty(it.videoUrl)) it.url else it.videoUrl }.toTypedArray(),
                            dataList.map { it.coverUrl }.toTypedArray(),
                            dataList.map { it.id.toString() }.toTypedArray(), index = position,
                            collectList = ArrayList(dataList.map { it.isCollected })
                        )
                    }

                    // Type 3 passes only the clicked bean's name and id, not the rest of the list.
                    3 -> {
                        CommonUtil.toGroupsImageViewPreviewActivity(
                            requireActivity(),
                            bean.name,
                            bean.id,
                        )
                    }

                    // The when takes the first branch that matches, and types 1 and 3 are handled
                    // above, so this branch gets every type outside 1, 3, 4 and 5, such as 0, 2 or
                    // 6.
                    !in 4..5 -> {
                        val previewList = ArrayList<PreviewImageModel>()
                        val collectArr = ArrayList<Int>()
                        // previewList and collectArr grow together, one entry per item, so index i
                        // in both refers to the same dataList item.
                        dataList.forEach { item ->
                            previewList.add(
                                PreviewImageModel(
                                    id = if (TextUtils.isEmpty(
                                            item.id
                                        )
                                    ) 0 else try {
                                        // An empty id becomes 0 without parsing. A non-numeric id
                                        // such as "abc" throws, is logged and also becomes 0, so
                                        // several previews can share id 0.
                                        item.id.toInt()
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        0
                                    },
                                    type = 2,
                                    url = item.url
                                )
                            )
                            collectArr.add(item.isCollected)
                        }
                        CommonUtil.toImageViewPreviewActivity(requireActivity(),
                            previewList,
                            moreGroup = bean.type != 5,
                            indexOf = position,
                            tagPicSource = 2,
                            false,
                            collectArr = collectArr
                        )
                    }

                    // Unlike the branch above, ids are passed as the raw strings without being
                    // converted to Int.
                    4, 5 -> {
                        HeadImageBrowseActivity.start(
                            requireActivity(),
                            dataList.map { it.url }.toTypedArray(),
                            dataList.map { it.id }.toTypedArray(),
                            index = position,
                            type = bean.type,
                            false
                        )
                    }
                }

            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always starts again from the first page, so the collection branch replaces the
        // list instead of appending to it.
        page = 1
        loadData(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments before loading, so the first load-more after a refresh asks for page 2.
        page++
        loadData(refreshLayout)
    }

    /**
     * Visibility is only written when it changes. Which image and text appear is decided by
     * connectivity at the moment of the call, so an empty result while offline shows the network
     * message.
     */
    private fun nullDataView(isViewShow: Boolean) {
        if (isViewShow) {
            if (binding.nullDataLayout.visibility != View.VISIBLE)
                binding.nullDataLayout.visibility = View.VISIBLE
            if (ConnectivityUtil.isNetworkConnected(requireContext())) {
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data)
                    .setText(binding.nullDataLayout.context.getText(R.string.null_data_txt))
            } else {
                binding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data)
                    .setText(binding.nullDataLayout.context.getText(R.string.null_data_network))
                binding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (binding.nullDataLayout.visibility != View.GONE)
                binding.nullDataLayout.visibility = View.GONE
        }
    }

    /**
     * Every branch ends the refresh or load-more gesture on the refreshLayout it was given, from
     * inside its loader callback.
     */
    private fun loadData(refreshLayout: RefreshLayout) {
        when (gotoMyType) {
            // History reloads the whole list on every call and ends whichever gesture started it.
            !in 1..2 -> {//历史
                // Reloads the whole history on every call, so the page number does not matter
                // here.
                HistoryRepository.loadHistory(wallpaperType) {
                    if (it.isNotEmpty()) {
                        nullDataView(false)
                        dataList.clear()
                        val dataArray = ArrayList<BaseDbBean>()
                        it.forEach {
                            // Skips items that have neither url nor coverUrl. Only the history
                            // branch filters like this; download keeps every item.
                            if (TextUtils.isEmpty(it.url) && TextUtils.isEmpty(it.coverUrl)) {
                                return@forEach
                            }
                            val baseDbBean = BaseDbBean()
                                .setDataType(it)
                            try {
                                // For type 3, url holds a JSON array that is parsed into
                                // groupImage. If parsing fails, the error is logged and the item
                                // is still added without groupImage.
                                if (it.type == 3) {
                                    baseDbBean.groupImage = GsonUtil.fromJson<Array<CollectGroupBean>>(
                                        it.url,
                                        GsonUtil.getArrayType(CollectGroupBean::class.java)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            dataArray.add(baseDbBean)
                        }
                        dataList.addAll(dataArray)
                        adapter?.notifyDataSetChanged()
                    } else {
                        dataList.clear()
                        adapter?.notifyDataSetChanged()
                        nullDataView(true)
                    }
                    // Both are called because this branch can't tell whether pull-to-refresh or
                    // load-more started it.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
            }

            1 -> {//收藏
                CollectUtils.getCollectDb(
                    wallpaperType, page.toString(),
                    ) {
                        // Page 1 replaces the list. Later pages append. For example, an empty page
                        // 3 keeps the current list and finishes only load-more, while an empty
                        // page 1 clears the list and shows the empty placeholder.
                        if (page==1){
                            if (it.isNotEmpty()) {
                                nullDataView(false)
                                dataList.clear()
                                val dataArray = ArrayList<BaseDbBean>()
                                it.forEach {
                                    dataArray.add(BaseDbBean()
                                        .setDataType(it))
                                }
                                dataList.addAll(dataArray)
                                adapter?.notifyDataSetChanged()
                            } else {
                                dataList.clear()
                                adapter?.notifyDataSetChanged()
                                nullDataView(true)
                            }
                            // Only the refresh gesture is finished here, since page 1 comes from
                            // onRefresh or lazy loading.
                            refreshLayout.finishRefresh()
                        }else{
                            if (it.isNotEmpty()) {
                                val dataArray = ArrayList<BaseDbBean>()
                                it.forEach {
                                    dataArray.add(BaseDbBean()
                                        .setDataType(it))
                                }
                                dataList.addAll(dataArray)
                                adapter?.notifyDataSetChanged()
                            }
                            // page is not rolled back after an empty result, so the next load-more
                            // asks for the page after it.
                            refreshLayout.finishLoadMore()
                        }
                    }

            }

            // Same flow as history: full reload, type 3 JSON parsing, and both gestures finished.
            // The difference is that no items are filtered out for empty URLs.
            2 -> {//下载
                DownloadLogRepository.loadDownloadLogs(
                    wallpaperType
                ) {
                    if (it.isNotEmpty()) {
                        nullDataView(false)
                        dataList.clear()
                        val dataArray = ArrayList<BaseDbBean>()
                        it.forEach {
                            val baseDbBean = BaseDbBean()
                                .setDataType(it)
                            try {
                                if (it.type == 3) {
                                    baseDbBean.groupImage = GsonUtil.fromJson<Array<CollectGroupBean>>(
                                        it.url,
                                        GsonUtil.getArrayType(CollectGroupBean::class.java)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            dataArray.add(baseDbBean)
                        }
                        dataList.addAll(dataArray)
                        adapter?.notifyDataSetChanged()
                    } else {
                        dataList.clear()
                        adapter?.notifyDataSetChanged()
                        nullDataView(true)
                    }
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
            }
        }


    }

    companion object {
        /**
         * The bundle keys written here must match the strings read in onCreate. A mismatch makes
         * both values fall back to 0.
         */
        fun newInstance(
            gotoMyType: Int,
            wallpaperType: Int,
        ): MyItemHistoryFragment {
            return MyItemHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("GOTO_MY_TYPE_KEY", gotoMyType)
                    putInt("WALLPAPER_TYPE", wallpaperType)
                }
            }
        }
    }
}
