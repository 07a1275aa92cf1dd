/*
 * Builds a ViewPager2 of FreewallpaperClassifyTabFragment pages linked to a TabLayout, both driven
 * by the tabs list. initView reads the position argument and wires the adapter and mediator while
 * tabs is still empty. lazyLoadData then fetches the categories, refills tabs and notifies the
 * adapter, after which the mediator rebuilds the tab labels. Position 0 uses the wallpaper class
 * list with KIND_STATIC pages; any other value uses the video class summary with KIND_VIDEO pages.
 */
package com.jallenia.wallpaper.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cstscomponent.all.R
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentBaseWallpaperClassifyBinding
import com.jallenia.wallpaper.ui.fragment.FreewallpaperClassifyTabFragment.ClassifyTabItem
import kotlinx.coroutines.launch
import unnamed.ApiHelper

/**
 * 分类页的一栏（0 静态壁纸，1 视频壁纸）：服务器给的小类做标签，每个小类一页网格。
 */
class BaseWallpaperClassifyFragment : BaseLazyFragment<BaseViewModel<*>, FragmentBaseWallpaperClassifyBinding>() {

    private var position = 0
    private val tabs = ArrayList<ClassifyTabItem>()

    override fun getLayoutId(): Int = R.layout.fragment_base_wallpaper_classify

    override fun initView() {
        position = arguments?.getInt("position") ?: 0
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Category ids are stored as strings in ClassifyTabItem and turned back into Int here.
            override fun createFragment(index: Int): Fragment = FreewallpaperClassifyTabFragment.newInstance(
                if (position == 0) FreewallpaperClassifyTabFragment.KIND_STATIC else FreewallpaperClassifyTabFragment.KIND_VIDEO,
                tabs[index].id.toInt()
            )
        }
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, index ->
            tab.text = tabs[index].name
        }.attach()
    }

    override fun initDataObserver() {
    }

    /**
     * Reads position, so it relies on initView having run first.
     */
    override fun lazyLoadData() {
        launch {
            val classes = runCatching {
                if (position == 0) ApiHelper.api.getWallpaperClassList(HashMap()) else ApiHelper.api.getVideoClassSummary(HashMap())
            }.getOrNull()?.takeIf { it.code == "200" }?.data?.list.orEmpty()
            tabs.clear()
            classes.forEach { tabs.add(ClassifyTabItem(it.id.toString(), it.name)) }
            mDataBinding.viewPager.adapter?.notifyDataSetChanged()
            mDataBinding.nullDataView.visibility = if (tabs.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun newInstance(position: Int) = BaseWallpaperClassifyFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }
}
