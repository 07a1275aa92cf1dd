/*
 * Plays the video at the "url" argument set by newInstance in videoView. The prepared listener is
 * registered before the URI is set, so looping is on once the player is ready. Playback starts in
 * onResume and pauses in onPause, so the page stops when it leaves the foreground and resumes when
 * it returns.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.net.Uri
import android.os.Bundle
import com.cstscomponent.all.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentVideoBrowseBinding

/**
 * 视频壁纸浏览的一页：循环播放一个视频，页面不可见时暂停。
 */
class VideoBrowseFragment : BaseLazyFragment<BaseViewModel<*>, FragmentVideoBrowseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_video_browse

    override fun initView() {
        mDataBinding.videoView.setOnPreparedListener { it.isLooping = true }
        // A missing url becomes an empty string rather than null before parsing.
        mDataBinding.videoView.setVideoURI(Uri.parse(arguments?.getString("url").orEmpty()))
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.videoView.pause()
    }

    companion object {
        fun newInstance(url: String) = VideoBrowseFragment().apply { arguments = Bundle().apply { putString("url", url) } }
    }
}
