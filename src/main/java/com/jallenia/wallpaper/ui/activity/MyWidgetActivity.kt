/*
 * Pages widget lists by size. The view model's sizes decide how many tabs exist and their order,
 * and each page is a MyWidgetFragment for that size plus the app widget id from the launching
 * intent.
 */
package com.jallenia.wallpaper.ui.activity

import android.appwidget.AppWidgetManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.databinding.ActivityMyWidgetBinding
import com.jallenia.wallpaper.ui.fragment.MyWidgetFragment
import com.jallenia.wallpaper.ui.viewmodel.MyWidgetViewModel
import com.cstscomponent.all.R
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.WidgetSize

class MyWidgetActivity : BaseActivity<MyWidgetViewModel, ActivityMyWidgetBinding>() {
    override fun getLayoutId() = R.layout.activity_my_widget
    
    override fun initView() {
        mDataBinding.titleBar.titleText.text = "我的组件"
        mDataBinding.titleBar.closeButton.setOnClickListener {
            finish()
        }
        
        // 设置ViewPager
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The count and the tab labels both read sizes, so the tabs stay in step with the
            // pages.
            override fun getItemCount(): Int = mViewModel.sizes.size
            
            override fun createFragment(position: Int): Fragment {
                // Bundle.getInt returns 0 when the key is absent, so INVALID_APPWIDGET_ID is used
                // only when the intent or its extras is null.
                return MyWidgetFragment.newInstance(
                    mViewModel.sizes[position],
                    intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
                )
            }
        }
        
        // 连接TabLayout和ViewPager
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.text = when (mViewModel.sizes[position]) {
                // This when has no else branch, so a new WidgetSize value needs its own label
                // here.
                WidgetSize.Small -> "小号组件"
                WidgetSize.Middle -> "中号组件"
                WidgetSize.Large -> "大号组件"
            }
        }.attach()
    }

    override fun initDataObserver() {
    }

    override fun getStatusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }
}
