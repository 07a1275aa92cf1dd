/*
 * Hosts one EncouragementFragment, built with the user encouragement layout, beneath a custom top
 * bar whose title and back button are wired in initView.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import android.widget.TextView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.fragment.EncouragementFragment
import com.jallenia.wallpaper.databinding.ActivityEncouragmentBinding
import com.cstscomponent.all.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.click

class EncouragementActivity: BaseActivity<BaseViewModel<*>, ActivityEncouragmentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_encouragment
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // The title id comes from the ad module's R class, and the back button id from the shared
        // component R class.
        mDataBinding.llTop.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "励志名言"
        mDataBinding.llTop.findViewById<View>(R.id.iv_back).click {
            this@EncouragementActivity.finish()
        }

        // commitNowAllowingStateLoss runs synchronously, so the fragment is attached before
        // initView returns, and it does not throw if state was already saved.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_encouragement,
                EncouragementFragment.newInstance(R.layout.fragment_user_encouragement)
            )
            .commitNowAllowingStateLoss()
    }


}
