/*
 * Follows the same grid-and-search flow as the static wallpaper page and reuses its layout, but
 * takes its data from TrendsWallpaperFragmentViewModel and shows it with TrendsWallpaperAdapter.
 * Each wallpapers update replaces the adapter's list. A tap searches for the item's name inside
 * the block given to the host activity's showAdThen.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBinding
import com.jallenia.tools.view.GridDividerItemDecoration
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.ui.adapter.TrendsWallpaperAdapter
import com.jallenia.wallpaper.ui.viewmodel.TrendsWallpaperFragmentViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.cstscomponent.all.R
import unnamed.toPx

class TransWallpaperFragment : BaseLazyFragment<TrendsWallpaperFragmentViewModel, FragmentStaticWallpaperBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_static_wallpaper // 使用相同的layout

    var adapter: TrendsWallpaperAdapter? = null
        private set

    override fun initView() {
        mDataBinding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(
                GridDividerItemDecoration(2, 9.toPx(), 10.toPx())
            )
            // The qualified this is needed because, inside run, adapter refers to the
            // RecyclerView's own property.
            this@TransWallpaperFragment.adapter = TrendsWallpaperAdapter()
            adapter = this@TransWallpaperFragment.adapter
        }

        mViewModel.getData()

        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.data?.let { data->
                toSearchTransWallpaper(data, position)
            }
        }
    }

    override fun initDataObserver() {
        // observe(this) ties updates to the fragment's lifecycle, and setList replaces the whole
        // list each time.
        mViewModel.wallpapers.observe(this) {
            adapter?.setList(it)
        }
    }

    override fun lazyLoadData() {
    }

    private fun toSearchTransWallpaper(data: List<BaseWallpaperModel>, position: Int) {
        (requireActivity() as BaseActivity<*, *>).showAdThen {
            CommonUtil.toSearchActivityWithQueryText(requireContext(), data[position].name, data[position].isVideo)
        }

    }
}
