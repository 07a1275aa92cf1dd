/*
 * A paged three-column wallpaper grid backed by DesktopAdWallAdapter and a SmartRefreshLayout.
 * lazyLoadData starts an automatic refresh. onRefresh resets page to 1 and onLoadMore advances it,
 * and both call load, which runs fetch in a coroutine, maps the records to BaseWallpaperModel and
 * submits them. fetch picks the endpoint from kind and turns any non-"200" code into an exception,
 * so load handles it like a network error. A tap passes adapter.getData() and the position to
 * CommonUtil.toWallpaperBrowser.
 */
package com.jallenia.wallpaper.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.DesktopAdWallAdapter
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.jallenia.wallpaper.util.CommonUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch
import unnamed.ApiHelper

/**
 * 一个小类的壁纸网格（3 列）：下拉刷新、上拉加载下一页，点一项进入对应的浏览页。
 * kind：[KIND_VIDEO] 视频、[KIND_STATIC] 静态壁纸、[KIND_GUESS_STATIC] / [KIND_GUESS_VIDEO] 猜你喜欢。
 */
class FreewallpaperClassifyTabFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /** 分类标签：id 为发给服务器的分类 id */
    data class ClassifyTabItem(val id: String, val name: String)

    private var kind = KIND_STATIC
    private var classId = 0
    private var page = 1
    private lateinit var adapter: DesktopAdWallAdapter

    override fun getLayoutId(): Int = R.layout.fragment_wallpaper_video

    override fun initView() {
        // KIND_STATIC applies only when there are no arguments at all. A bundle without the key
        // yields 0, which fetch handles in its else branch like KIND_STATIC.
        kind = arguments?.getInt("kind") ?: KIND_STATIC
        classId = arguments?.getInt("classId") ?: 0
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
        adapter = DesktopAdWallAdapter(activity) { _, position ->
            CommonUtil.toWallpaperBrowser(requireActivity() as AppCompatActivity, adapter.getData(), position)
        }
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        // autoRefresh calls onRefresh through the listener, which loads page 1.
        mDataBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        load(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before loading; load rolls it back if the request fails.
        page++
        load(refreshLayout)
    }

    private fun load(refreshLayout: RefreshLayout) {
        // Captured before launch, so the finish call, the append flag and the rollback all use the
        // page this request asked for, even if page changes in the meantime.
        val requested = page
        launch {
            // null covers both a thrown network error and the check in fetch failing on a
            // non-"200" code.
            val records = runCatching { fetch(requested) }.getOrNull()
            if (requested == 1) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
            if (records == null) {
                ToastUtils.showLong("网络请求失败~")
                // For example, if page 3 fails, page returns to 2 and the next load-more asks for
                // 3 again. A failed refresh leaves page at 1.
                if (requested > 1) page--
                return@launch
            }
            val list = records.map {
                // The cover falls back to url; items without a videoUrl become type 2 and the rest
                // type 1.
                BaseWallpaperModel(url = it.coverUrl.ifEmpty { it.url }, name = it.name, id = it.id.toString(),
                    type = if (it.videoUrl.isNullOrEmpty()) 2 else 1, collectNum = it.collectNum, videoUrl = it.videoUrl.orEmpty())
            }
            // The second argument is true only for pages after the first.
            adapter.submitData(list, requested > 1)
            mDataBinding.nullDataLayout.visibility = if (adapter.getData().isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private suspend fun fetch(page: Int): List<FreewallpaperDiscoverTabRecord> {
        val params = hashMapOf("classId" to "$classId", "page" to "$page", "pageSize" to "$PAGE_SIZE")
        val api = ApiHelper.api
        // Each branch pairs the response code with its list; the wallpaper endpoint's list sits in
        // data.list rather than data.records.
        val response = when (kind) {
            KIND_VIDEO -> api.getVideoList(params).let { it.code to it.data?.records }
            KIND_GUESS_STATIC -> api.getGuessYouLikeWallpaperList(params).let { it.code to it.data?.records }
            KIND_GUESS_VIDEO -> api.getGuessYouLikeVideoList(params).let { it.code to it.data?.records }
            else -> api.getWallpaperList(params).let { it.code to it.data?.list }
        }
        // Throws IllegalStateException on any other code, which runCatching in load turns into
        // null.
        check(response.first == "200")
        // A "200" response with no data gives an empty list, which is not treated as a failure.
        return response.second.orEmpty()
    }

    companion object {
        const val KIND_VIDEO = 1
        const val KIND_STATIC = 2
        const val KIND_GUESS_STATIC = 3
        const val KIND_GUESS_VIDEO = 4
        /**
         * 21 items fill seven rows of the three-column grid.
         */
        private const val PAGE_SIZE = 21

        fun newInstance(kind: Int, classId: Int) = FreewallpaperClassifyTabFragment().apply {
            arguments = Bundle().apply {
                putInt("kind", kind)
                putInt("classId", classId)
            }
        }
    }
}
