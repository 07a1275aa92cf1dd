/*
 * Shows a page of three image shortcuts plus a feed-ad slot. initView makes the status bar
 * transparent, sets titleBar as the bar to offset under it, and wires each image to open an
 * activity. lazyLoadData asks the host activity to load a feed ad into adContainer. Two EventBus
 * handlers, matched by event type, set the shared ConfigHolder.isEnabled flag. RemoveAdStartFeed
 * sets it true and hides the slot. AddAdStartFeed sets it false, shows the slot and loads an ad
 * again.
 */
package com.jallenia.wallpaper.ui.fragment

import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentOtherBinding
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.jallenia.wallpaper.ui.activity.ClassifyWallPaperActivity
import com.jallenia.wallpaper.ui.activity.EmoticonsActivity
import com.cstscomponent.all.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.ConfigHolder
import unnamed.click
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherFragment : BaseLazyFragment<BaseViewModel<*>, FragmentOtherBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_other

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().titleBar(mDataBinding.titleBar).init()
        initListener()
    }

    private fun initListener() {
        //跳转到头像
        mDataBinding.ivAvatar.click(200L) {
                ClassifyWallPaperActivity.launch(requireContext(), 3)
        }
        //跳转到表情包
        mDataBinding.ivEmojiPack.click(200L) {
                ClassifyWallPaperActivity.launch(requireContext(), 4)
        }
        //跳转到表情制作
        mDataBinding.ivEmoticons.click(200L) {
            startActivity(Intent(requireContext(), EmoticonsActivity::class.java))
        }
    }

    override fun initDataObserver() {
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws; the container and a tag string
     * are passed to loadFeedAd.
     */
    override fun lazyLoadData() {
        //加载ad
        (requireActivity() as BaseActivity<*, *>).loadFeedAd(
            mDataBinding.adContainer,
            "OtherFragment"
        )
    }


    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Both handlers share one name, and EventBus tells them apart by parameter type; MAIN mode
     * runs them on the main thread, so they may change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ConfigHolder.isEnabled = true
        mDataBinding.adContainer.visibility = View.GONE
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ConfigHolder.isEnabled = false
        mDataBinding.adContainer.visibility = View.VISIBLE
        //加载ad
        (requireActivity() as BaseActivity<*, *>).loadFeedAd(
            mDataBinding.adContainer,
            "OtherFragment"
        )

    }
}
