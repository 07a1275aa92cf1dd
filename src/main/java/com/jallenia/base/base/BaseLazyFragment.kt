/*
 * loaded stays true for the life of the instance, so a recreated view does not reload.
 * isFragmentVisible combines resumed, not hidden and userVisibleHint.
 */
package com.jallenia.base.base

import androidx.databinding.ViewDataBinding

/**
 * 懒加载 Fragment：第一次可见（onResume）时调用 [lazyLoadData]，之后不再调用。
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM, DB>() {
    private var loaded = false

    protected abstract fun lazyLoadData()

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    fun isFragmentVisible(): Boolean = isResumed && !isHidden && userVisibleHint
}
