/*
 * Builds widget preview cards for one page, picked by an index stored in the fragment arguments.
 * renderWidgets clears flexLayout, then walks that page's models from SmallWidgetViewModel. Normal
 * entries become a card with a name and a preview, and tapping the card opens the settings screen.
 * Ad entries become a feed-ad container unless ConfigHolder.isEnabled is set. The add-ad and
 * remove-ad events set that flag and call renderWidgets again, so the page is rebuilt with or
 * without ad slots.
 */
package com.jallenia.wallpaper.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentSmallWidgetBinding
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.jallenia.wallpaper.ui.activity.SmallWidgetSettingActivity
import com.jallenia.wallpaper.ui.main.MainActivity
import com.jallenia.wallpaper.ui.viewmodel.SmallWidgetViewModel
import com.cstscomponent.all.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ConfigHolder

class SmallWidgetFragment :
    BaseLazyFragment<SmallWidgetViewModel, FragmentSmallWidgetBinding>() {

    companion object {
        private const val PAGE_KEY = "CURRENT_PAGE"
        /**
         * The page index is stored in the arguments bundle under PAGE_KEY, so initView can read it
         * back.
         */
        fun newInstance(pageSelected: Int): SmallWidgetFragment {
            return SmallWidgetFragment().apply {
                arguments = Bundle().apply {
                    putInt(PAGE_KEY, pageSelected)
                }
            }
        }
    }

    private var pageIndex = 0

    override fun getLayoutId(): Int = R.layout.fragment_small_widget

    override fun initView() {
        // Missing arguments fall back to page 0; the index has to lie within allModels.
        pageIndex = arguments?.getInt(PAGE_KEY) ?: 0
        renderWidgets()
    }

    override fun lazyLoadData() {

    }

    private fun renderWidgets() = with(mDataBinding) {
        // Clearing first lets renderWidgets run again on ad events without duplicating cards.
        flexLayout.removeAllViews()

        val groups = mViewModel.allModels[pageIndex]
        groups.forEach { bean ->
            if (bean.isAd) {
                // Ad entries never produce a card. With feed ads removed (ConfigHolder.isEnabled)
                // they leave no view at all.
                if(!ConfigHolder.isEnabled) {
                    addAdPlaceholder()
                }
                return@forEach
            } else {
                val card = layoutInflater.inflate(R.layout.item_small_widget, flexLayout, false) as ViewGroup

                card.findViewById<TextView>(com.jallenia.ad.R.id.tv_name).text = bean.modelName
                // 纯图片样式解码为位图显示，否则加载对应布局
                val preview = if (bean.justImage) {
                    // The ImageView is sized to the decoded bitmap's pixel size; for example, a
                    // 300×150 bitmap gives a 300×150 view.
                    val bitmap = BitmapFactory.decodeResource(resources, bean.modelRes)
                    ImageView(requireContext()).apply {
                        setImageBitmap(bitmap)
                        layoutParams = LinearLayout.LayoutParams(bitmap.width, bitmap.height)
                    }
                } else{
                    layoutInflater.inflate(bean.modelRes, card, false)
                }


                // Index 0 puts the preview before the card's inflated children, such as the name
                // label.
                card.addView(preview, 0)
                card.setOnClickListener { SmallWidgetSettingActivity.start(requireContext(), bean) }
                flexLayout.addView(card)
            }
        }
    }

    private fun addAdPlaceholder() {
        // The host must be MainActivity, or the cast throws; the container fills the width and
        // wraps the height of the loaded ad.
        val adContainer = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            (requireActivity() as MainActivity).loadFeedAd(
                this,
                "SmallWidgetFragment"
            )
        }
        mDataBinding.flexLayout.addView(adContainer)
    }

    override fun initDataObserver() {}

    override fun regEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ConfigHolder.isEnabled = true
        renderWidgets()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ConfigHolder.isEnabled = false
        renderWidgets()
    }
}
