/*
 * Shows three tabs, history, favourites and downloads, in a ViewPager2. Each tab is a
 * MyHistoryFragment built from its page position, under a toolbar whose status bar view is handed
 * back to the base class.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityMyTypeBinding
import com.jallenia.wallpaper.ui.fragment.MyHistoryFragment
import com.cstscomponent.all.R
import com.google.android.material.tabs.TabLayoutMediator

class MyTypeActivity : BaseActivity<BaseViewModel<*>, ActivityMyTypeBinding>() {

    companion object {
        /**
         * This list sets both the page count and the tab labels, so adding a title adds a page
         * whose index is passed to MyHistoryFragment.
         */
        private val tabTitles = arrayListOf("历史", "收藏", "下载")

        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, MyTypeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initStatusBar() {
        // The base status bar setup runs before setStatusBarStyle, so the style call is applied
        // last.
        super.initStatusBar()
        setStatusBarStyle()
    }

    override fun getLayoutId(): Int = R.layout.activity_my_type

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "我的壁纸"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        setupViewPager()
    }

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    private fun setupViewPager() {

        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment {
                // Pages get indexes 0 to 2 here, while MineContainerActivity passes 4 to 6 to the
                // same factory.
                return MyHistoryFragment.newInstance(position)
            }
        }

        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
