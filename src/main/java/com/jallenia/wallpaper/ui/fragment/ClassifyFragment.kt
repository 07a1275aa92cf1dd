/*
 * Hosts the classification screen: a search bar that opens search, and a two-page pager of
 * wallpaper classify pages with custom tab views. initView sets up the transparent status bar,
 * then builds the pager and tabs, then registers listeners, while the data hooks stay empty. The
 * first tab is styled as selected when its view is created, since TabStyleListener restyles tabs
 * only on later selection changes.
 */
package com.jallenia.wallpaper.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentClassifyBinding
import com.jallenia.wallpaper.ui.activity.SearchActivity
import com.cstscomponent.all.R
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import unnamed.clickThrottle
import unnamed.show

/**
 * 分类
 */
class ClassifyFragment : BaseLazyFragment<BaseViewModel<*>, FragmentClassifyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_classify

    override fun initDataObserver() {
    }

    override fun initView() {
        // 初始化状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(mDataBinding.dividerView)
            .init()
        // 初始化视图
        setupViews()
        initListener()
    }

    private fun initListener() {
        // 搜索栏点击事件
        mDataBinding.rootLayout.clickThrottle(200L) {
            // Opens the search screen from the whole root layout, with clicks throttled at 200 ms.
            startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }

        // 监听选项卡切换
        mDataBinding.tabLayout.addOnTabSelectedListener(TabStyleListener())
    }

    override fun lazyLoadData() {
    }

    private fun setupViews() {
        val titles = listOf("静态壁纸", "视频壁纸")

        mDataBinding.viewPager.apply {
            // Swiping is disabled, so pages change only when a tab is tapped.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@ClassifyFragment) {
                // Must stay equal to the size of titles, because the mediator reads
                // titles[position] for every page.
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment = BaseWallpaperClassifyFragment.newInstance(position)
            }
        }

        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.customView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_tab_item, mDataBinding.tabLayout, false).apply {
                findViewById<TextView>(R.id.tab_name).text = titles[position]
                // Tab 0 is already selected before the listener is added in initListener, so its
                // selected look must be applied here.
                if(position==0){
                    findViewById<View>(R.id.iv_selected).show()
                    findViewById<TextView>(R.id.tab_name).apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#FF333333"))
                        setTypeface(null,Typeface.BOLD)
                    }
                }
            }
        }.attach()
    }
}
