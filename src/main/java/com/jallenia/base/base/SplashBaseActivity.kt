package com.jallenia.base.base

import androidx.databinding.ViewDataBinding

/**
 * 开屏页基类：全屏、透明状态栏，返回键无效，开屏结束后由子类进入首页。
 */
abstract class SplashBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    override fun isBackgroundTransparent(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}
