/*
 * Keeps load-more flags for a BaseQuickAdapter and decides when a scroll may start a load. preload
 * clears canLoadMore, and 50 ms later a layout-manager check sets it again only if the list does
 * not fit completely on screen. onScrolled moves loadState to Loading once the last visible
 * position nears the end, the previous load is Complete and canLoadMore is set. setLoading inserts
 * or removes the load-more row when the enabled state changes.
 */
package unnamed

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.listener.LoadMoreListenerImp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Keeps the load-more state of a [BaseQuickAdapter].
 */
open  class LoadMoreHelper :LoadMoreListenerImp{

    /**
     * When true, preload returns at once and leaves canLoadMore as it was.
     */
    private var preloadDisabled = false

    private var isLoading = false
    /**
     * Cleared by preload and set only by the delayed end checks.
     */
    private var canLoadMore = false
    private lateinit var adapter:BaseQuickAdapter<*,*>

    private var loadMoreEnabled = false
    /**
     * Items from the end at which loading starts: with 50 items and 5, last visible position 45
     * passes.
     */
    private var preloadCount = 0
    /**
     * Null until setLoading inserts the row, so the Complete check in onScrolled fails before
     * that.
     */
    var loadState:LoadState? =null
        private set

    fun getLoadMoreView(): BaseLoadMoreView? = null

    /**
     * Get whether to load more is enabled.
     *
     * @return True if is load more enabled, false if not.
     */
    fun isLoadMoreEnabled(): Boolean = false

    /**
     * Gets the position of the load more item.
     *
     * @return The load more position.
     */
    fun getLoadMorePosition(): Int = if (adapter.hasEmptyView())
        -1
    else
        adapter.headerLayoutCount + adapter.data.size + adapter.footerLayoutCount

    fun reset(){

    }

    fun onScrolled(lastPosition: Int)
    {
        if (!loadMoreEnabled) return
        if (!isLoadMoreEnabled()) return

        // do not check when the end-line has not reached
        if (lastPosition < adapter.itemCount - preloadCount) {
            return
        }

        // only load when the previous load has completed
        if (loadState != LoadState.Complete) return
        if (loadState == LoadState.Loading) return

        if (!canLoadMore) return

        loadMore()
    }

    /**
     * Setting Loading first makes later onScrolled calls stop at the Complete check.
     */
    private fun loadMore() {
        loadState = LoadState.Loading
        adapter.recyclerViewOrNull?.post {
            // nothing is notified here
        }

    }

    override fun setOnLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
       setLoading(true)
    }


    fun setLoading(loading: Boolean) {
        val preLoadMore = isLoadMoreEnabled()
        isLoading = loading
        val afterLoadMore = isLoadMoreEnabled()
        if (preLoadMore) {
            if (!afterLoadMore) {
                adapter.notifyItemRemoved(getLoadMorePosition())
            }
        } else {
            if (afterLoadMore) {
                loadState = LoadState.Complete
                adapter.notifyItemInserted(getLoadMorePosition())
            }
        }
    }

    fun preload() {
        if (preloadDisabled) return

        canLoadMore = false

        val recyclerView = adapter.recyclerViewOrNull ?: return
        val layoutManager = recyclerView.layoutManager ?: return

        if (layoutManager is LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager and takes this branch; any other
            // manager gets no check, so canLoadMore stays false.
            recyclerView.postDelayed({ checkLinearEnd(this, layoutManager) }, 50L)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            recyclerView.postDelayed({ checkStaggeredEnd(layoutManager, this) }, 50L)
        }
    }

    /**
     * Returns the largest entry, or -1 for null or empty input; [7, 9, 8] gives 9.
     */
    private fun findMaxPosition(lastVisibleItemPositions: IntArray?): Int {
        var maxPosition = -1
        if (lastVisibleItemPositions != null && lastVisibleItemPositions.isNotEmpty()) {
            lastVisibleItemPositions.forEach {
                if (it > maxPosition) {
                    maxPosition = it
                }
            }
        }
        return maxPosition
    }

    /**
     * With 10 items, first completely visible 0 and last 9, this is false, so a list that fits on
     * screen never enables load-more.
     */
    private fun hasScrollableContent(layoutManager: LinearLayoutManager): Boolean {
        return layoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount || layoutManager.findFirstCompletelyVisibleItemPosition() != 0
    }

    companion object {

        /**
         * Takes the largest last completely visible position over all spans; 17 of 20 items gives
         * 18 != 20, so canLoadMore becomes true.
         */
        private fun checkStaggeredEnd(layoutManager: RecyclerView.LayoutManager, helper: LoadMoreHelper) {
            val lastVisibleItemPositions = IntArray((layoutManager as StaggeredGridLayoutManager).spanCount)
            layoutManager.findLastCompletelyVisibleItemPositions(lastVisibleItemPositions)

            val lastPosition = helper.findMaxPosition(lastVisibleItemPositions)

            if (lastPosition + 1 != helper.adapter.itemCount) {
                helper.canLoadMore = true
            }
        }

        private fun checkLinearEnd(helper: LoadMoreHelper, layoutManager: RecyclerView.LayoutManager) {
            if (helper.hasScrollableContent(layoutManager as LinearLayoutManager)) {
                helper.canLoadMore = true
            }

        }
    }
}
