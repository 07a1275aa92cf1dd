/*
 * Shows two tabs of wallpaper pages in a ViewPager2, each a GuessLikeFragment created for its page
 * index, with tab labels supplied by TabLayoutMediator.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityGuessLikeBinding
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabBean
import com.jallenia.wallpaper.ui.fragment.GuessLikeFragment
import com.cstscomponent.all.R
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.click

class GuessLikeActivity: BaseActivity<BaseViewModel<*>, ActivityGuessLikeBinding>() {

    companion object {
        /**
         * Launches the screen with the given bean stored under the "data" extra; putExtra accepts
         * it only as a Parcelable or Serializable.
         */
        fun start(context: Context, data: FreewallpaperDiscoverTabBean) {
            val intent = Intent(context, GuessLikeActivity::class.java).apply {
                putExtra("data", data)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_guess_like
    
    override fun initView() {
        mDataBinding.tvTitle.text = "热门壁纸"
        mDataBinding.ivBack.click {
            finish()
        }
        
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The count of 2 must match the labels below, where position 0 is titled static
            // wallpapers and any other position video wallpapers.
            override fun getItemCount(): Int = 2
            // FragmentStateAdapter may call this again for a position after its page is destroyed,
            // so each call returns a fresh instance.
            override fun createFragment(position: Int): Fragment = GuessLikeFragment.newInstance(position)
        }
        
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.text = if (position == 0) "静态壁纸" else "视频壁纸"
        }.attach()
    }

    override fun initDataObserver() {
    }
}
