/*
 * Builds a titled screen whose tabs come from the companion title list and whose ViewPager2 pages
 * come from the companion fragment list. The two lists are not checked to have the same length.
 * initView adds the tabs and the adapter and wires listeners that keep tab and page selection on
 * the same index in both directions. After a short delay it jumps to the stored start tab. The
 * companion fields are shared by every instance of the screen.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityBaseToolbarViewPagerBinding
import com.jallenia.wallpaper.model.BaseWallpaperListModel
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DensityUtil

/**
 * Pages, tab titles, start tab and title all come from companion fields; with none given the
 * screen opens with no pages.
 */
class BaseToolbarViewPagerActivity : BaseActivity<BaseViewModel<*>,ActivityBaseToolbarViewPagerBinding>() {

    override fun getLayoutId(): Int {
        return com.cstscomponent.all.R.layout.activity_base_toolbar_view_pager
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().init()
        initViewPager2AndTabLayout()
        mDataBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.titleBar.tvTitle.text = BaseToolbarViewPagerActivity.title
        // The TabLayout's first child is the strip that holds the tab views; dividers are drawn
        // between tabs with 15dp padding.
        val tabLayout = mDataBinding.tabLayout.getChildAt(0) as LinearLayout
        tabLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabLayout.dividerDrawable = ContextCompat.getDrawable(this, com.jallenia.tools.R.drawable.divider_search_tab)
        tabLayout.dividerPadding = DensityUtil.dp2px(15f)
        mDataBinding.viewDivider.visibility = View.GONE
    }

    private var hasLoaded = false
    override fun onResume() {
        super.onResume()
        // onFirstResume runs only on the first resume of each instance.
        if (!hasLoaded) {
            hasLoaded = true
            onFirstResume()
        }
    }

    private fun initViewPager2AndTabLayout() {
        mDataBinding.tabLayout.tabMode = TabLayout.MODE_AUTO
        // With no titles the tab row is hidden, but the pages can still be swiped.
        if (tabTitleItemList.isEmpty()) {
            mDataBinding.tabLayout.visibility = View.GONE
        } else {
            for (item in tabTitleItemList) {
                mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(item.title))
            }
        }

        // The offscreen limit that follows is set to the page count so every page stays created.
        // It is clamped to at least 1 because ViewPager2 rejects 0.
        mDataBinding.viewPager.adapter = ViewPager2Adapter()

        // TabLayout 与 ViewPager2 联动
        mDataBinding.viewPager.offscreenPageLimit = tabItemList.size.coerceAtLeast(1)
        // A swipe selects the matching tab. The tab listener then sets currentItem to the index
        // that is already current, so nothing loops.
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDataBinding.tabLayout.selectTab(mDataBinding.tabLayout.getTabAt(position), true)
            }
        })

        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                mDataBinding.viewPager.currentItem = mDataBinding.tabLayout.selectedTabPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
        // The start tab is applied 50 ms after setup rather than at once, and ViewPager2 clamps an
        // index past the last page. Only index 1 also selects its tab directly; other indexes rely
        // on the page callback.
        launch {
            delay(50)
            mDataBinding.viewPager.setCurrentItem(currentTabIndex)
            if (currentTabIndex == 1) {
                mDataBinding.tabLayout.selectTab(mDataBinding.tabLayout.getTabAt(1), true)
            }
        }
    }

    /**
     * Serves the stored fragment objects straight from tabItemList by position.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@BaseToolbarViewPagerActivity) {

        override fun getItemCount(): Int {
            return tabItemList.size
        }

        override fun createFragment(position: Int): Fragment {
            return tabItemList[position]
        }
    }

    companion object {
        private var title: String = ""

        private var tabItemList: List<Fragment> = emptyList()
        private var currentTabIndex = 0
        private var tabTitleItemList: List<BaseWallpaperListModel> = emptyList()

    }
}
