/*
 * Reports a transparent background so BaseActivity picks light status-bar font. showAdView
 * forwards to loadAdView, and the back key is swallowed because super is never called.
 */
package com.jallenia.base.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * 开屏页基类：全屏、透明状态栏，返回键无效，开屏结束后由子类进入首页。
 */
abstract class SplashBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    override fun isBackgroundTransparent(): Boolean = true

    /** 开屏流程中的广告位（如协议弹窗内） */
    fun showAdView(container: ViewGroup, tag: String) = loadAdView(container, tag)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}
