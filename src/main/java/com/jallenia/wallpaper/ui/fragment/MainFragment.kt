/*
 * Home screen fragment: a row of entry buttons opens feature activities, and a ViewPager2 below
 * shows two pages whose tab titles come from the same list. Everything is wired in initView; data
 * observing and lazy loading do nothing here.
 */
package com.jallenia.wallpaper.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentMainBinding
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabBean
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabType
import com.jallenia.wallpaper.ui.activity.ClassifyActivity
import com.jallenia.wallpaper.ui.activity.ConfigActivity
import com.jallenia.wallpaper.ui.activity.EncouragementActivity
import com.jallenia.wallpaper.ui.activity.GuessLikeActivity
import com.jallenia.wallpaper.ui.activity.HorseRaceLampActivity
import com.jallenia.wallpaper.ui.activity.IslandActivity
import com.jallenia.wallpaper.ui.activity.MineContainerActivity
import com.jallenia.wallpaper.ui.activity.NewLoanActivity
import com.jallenia.wallpaper.ui.activity.TextWallpaperActivity
import com.cstscomponent.all.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.click

/**
 * 首页：上方是功能入口，下方两页是桌面壁纸与小组件。
 */
class MainFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMainBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView() {
        // Makes the status bar transparent with dark icons and offsets titleBar so it does not sit
        // under the status bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(mDataBinding.titleBar).init()
        // Each page is a title paired with a factory, so createFragment builds a new fragment each
        // time the adapter asks instead of reusing one instance; index 0 is wallpapers, 1 is
        // widgets.
        val pages = listOf<Pair<String, () -> Fragment>>(
            "壁纸" to { DesktopWallpaperFragment() },
            "小组件" to { SmallWidgetFragment.newInstance(0) }
        )
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position].second()
        }
        // Titles are read from pages by the same index, so tabs and pages stay in step; attach()
        // comes after the adapter is set, which the mediator requires.
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.text = pages[position].first
        }.attach()

        mDataBinding.tvIsland.click { open(IslandActivity::class.java) }
        mDataBinding.tvHorseRace.click { open(HorseRaceLampActivity::class.java) }
        mDataBinding.tvClassify.click { open(ClassifyActivity::class.java) }
        // Opens the guess-like screen with the GUESS_WALLPAPER tab type and an empty list.
        mDataBinding.tvGuessLike.click {
            GuessLikeActivity.start(
                requireContext(),
                FreewallpaperDiscoverTabBean(FreewallpaperDiscoverTabType.GUESS_WALLPAPER, ArrayList())
            )
        }
        // Both text entries open TextWallpaperActivity and differ only in the int argument and the
        // title.
        mDataBinding.tvTextWallpaper.click { TextWallpaperActivity.startActivity(requireContext(), 0, "文案壁纸") }
        mDataBinding.tvTextPicture.click { TextWallpaperActivity.startActivity(requireContext(), 2, "文字壁纸") }
        mDataBinding.tvGroup.click {
            startActivity(Intent(requireContext(), MineContainerActivity::class.java).putExtra("type", 7))
        }
        mDataBinding.tvLoan.click { open(NewLoanActivity::class.java) }
        mDataBinding.tvEncouragement.click { open(EncouragementActivity::class.java) }
        mDataBinding.tvWidgetHost.click { open(ConfigActivity::class.java) }
    }

    /**
     * Launches the given activity class from this fragment's context, with no extras.
     */
    private fun open(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }

    companion object {
        fun newInstance(): MainFragment = MainFragment()
    }
}
