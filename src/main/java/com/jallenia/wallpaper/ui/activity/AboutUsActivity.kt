/*
 * Fills a static about screen: a toolbar title and back button, the app version prefixed with V,
 * and the channel name, with both values read from AppConfig.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityAboutUsBinding
import unnamed.AppConfig

class AboutUsActivity : BaseActivity<BaseViewModel<*>, ActivityAboutUsBinding>() {
    override fun getLayoutId() = com.cstscomponent.all.R.layout.activity_about_us

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "关于我们"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.appVersion.text = "V${AppConfig.versionName}"
        mDataBinding.channelName.text = "${AppConfig.channelName}"
    }

    /**
     * Supplies the toolbar's status-bar view to the base activity.
     */
    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

}
