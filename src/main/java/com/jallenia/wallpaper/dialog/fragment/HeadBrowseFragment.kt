/*
 * Shows one picture per page. newInstance stores the url under the "url" argument, and initView
 * hands it to Glide for ivHead, with ic_image_loding shown as the placeholder until the image
 * arrives. Nothing is observed or loaded lazily; all the work happens in initView.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.os.Bundle
import com.bumptech.glide.Glide
import com.cstscomponent.all.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentHeadBrowseBinding

/**
 * 头像、表情浏览的一页：一张图。
 */
class HeadBrowseFragment : BaseLazyFragment<BaseViewModel<*>, FragmentHeadBrowseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_head_browse

    override fun initView() {
        Glide.with(this).load(arguments?.getString("url")).placeholder(R.mipmap.ic_image_loding).into(mDataBinding.ivHead)
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }

    companion object {
        fun newInstance(url: String) = HeadBrowseFragment().apply { arguments = Bundle().apply { putString("url", url) } }
    }
}
