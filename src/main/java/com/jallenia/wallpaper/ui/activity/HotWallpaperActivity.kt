/*
 * Declares an activity on BaseActivity with a plain BaseViewModel and the ActivityMainBinding
 * type, overriding the three base hooks.
 */
package com.jallenia.wallpaper.ui.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityMainBinding

class HotWallpaperActivity : BaseActivity<BaseViewModel<*>, ActivityMainBinding>() {

    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun initDataObserver() {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }

}
