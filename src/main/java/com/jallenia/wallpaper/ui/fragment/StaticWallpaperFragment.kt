/*
 * Shows wallpapers from StaticWallpaperFragmentViewModel in a two-column grid. initView sets up
 * the grid and adapter and asks the view model for data. initDataObserver pushes each wallpapers
 * update into the adapter. Tapping an item starts a search for that wallpaper's name inside the
 * block given to the host activity's showAdThen.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBinding
import com.jallenia.tools.view.GridDividerItemDecoration
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.ui.adapter.StaticWallpaperAdapter
import com.jallenia.wallpaper.ui.viewmodel.StaticWallpaperFragmentViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.cstscomponent.all.R
import unnamed.toPx

class StaticWallpaperFragment : BaseLazyFragment<StaticWallpaperFragmentViewModel, FragmentStaticWallpaperBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_static_wallpaper

    var adapter: StaticWallpaperAdapter? = null
        private set

    override fun initView() {
        mDataBinding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(
                GridDividerItemDecoration(2, 9.toPx(), 10.toPx())
            )
            // Inside run, adapter means the RecyclerView's own property, so the fragment field is
            // set through a qualified this first and then handed to the list.
            this@StaticWallpaperFragment.adapter = StaticWallpaperAdapter()
            adapter = this@StaticWallpaperFragment.adapter
        }


        mViewModel.getData()

        // 点击条目后按名称搜索壁纸
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.data?.let { data->
                toSearchStaticWallpaper(data, position)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.wallpapers.observe(this) {
            adapter?.setList(it)
        }
    }

    override fun lazyLoadData() {
    }

    private fun toSearchStaticWallpaper(data: List<BaseWallpaperModel>, position: Int) {
        (requireActivity() as BaseActivity<*, *>).showAdThen {
            // 跳转到搜索Activity
            CommonUtil.toSearchActivityWithQueryText(requireContext(), data[position].name, data[position].isVideo)
        }
    }
}
