/*
 * Headline-layout fragment that only reads the "TYPE_KEY" integer argument into argType in
 * initView. Its data and observer hooks are empty, and regEvent returns false.
 */
package com.jallenia.wallpaper.dialog.fragment

import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentHeadlineBinding
import com.cstscomponent.all.R

class BookFragment: BaseLazyFragment<BaseViewModel<*>, FragmentHeadlineBinding>() {
    private var argType = -1
    companion object{

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_headline
    }

    override fun initDataObserver() {

    }

    override fun regEvent(): Boolean {
        return false
    }

    override fun initView() {
        // argType stays -1 when there are no arguments or the key is absent.
        if (arguments != null) {
            argType = requireArguments().getInt("TYPE_KEY", -1)
        }
    }

    override fun lazyLoadData() {

    }

}
