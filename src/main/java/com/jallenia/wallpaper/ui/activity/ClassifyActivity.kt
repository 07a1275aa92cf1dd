/*
 * Shows two wallpaper categories in a ViewPager2, a static tab and a video tab, with
 * TabLayoutMediator keeping tabs and pages in step. The fragments are created once in initView and
 * kept in fragmentList, which the adapter reads for both its count and its pages.
 */
package com.jallenia.wallpaper.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityClassifyBinding
import com.jallenia.wallpaper.ui.fragment.StaticWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.TransWallpaperFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class ClassifyActivity : BaseActivity<BaseViewModel<*>,ActivityClassifyBinding>() {
    private var viewPagerAdapter: ViewPager2Adapter? = null
    /**
     * The adapter reads this list live for its count, so it must be filled before the adapter is
     * attached.
     */
    val fragmentList = mutableListOf<Fragment>()

    override fun getLayoutId(): Int {
        return com.cstscomponent.all.R.layout.activity_classify
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.titleBar)
            .init()

        // Order matters: index 0 is the static fragment, matching the static label given to
        // position 0 below. Every other position is labelled video.
        fragmentList.add(StaticWallpaperFragment())
        fragmentList.add(TransWallpaperFragment())
        viewPagerAdapter = ViewPager2Adapter()
        mDataBinding.viewPager.adapter = viewPagerAdapter

        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.text = if (position == 0) "静态壁纸" else "视频壁纸"
        }.attach()
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Ensures onFirstResume runs once per activity instance, not on later resumes.
     */
    private var hasLoaded = false
    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            hasLoaded = true
            onFirstResume()
        }
    }

    inner class ViewPager2Adapter : FragmentStateAdapter(this@ClassifyActivity) {

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
