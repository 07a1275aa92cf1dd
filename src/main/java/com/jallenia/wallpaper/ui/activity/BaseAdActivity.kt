/*
 * Marks every activity built on this class with setAdActivity(true) before the base onCreate runs,
 * so the flag is already set during base setup.
 */
package com.jallenia.wallpaper.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel

abstract class BaseAdActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    open override fun onCreate(savedInstanceState: Bundle?) {
        setAdActivity(true)
        super.onCreate(savedInstanceState)
    }
}
