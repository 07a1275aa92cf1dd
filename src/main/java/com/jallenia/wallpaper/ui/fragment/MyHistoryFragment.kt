/*
 * Shows a two-page pager whose pages change only through two text tabs, because swiping is turned
 * off. newInstance stores a number under "GOTO_MY_TYPE_KEY", and initView reads it into initialTab
 * before it builds the pager. Tapping a tab does three things: it sets selectedType (2 for the
 * static tab, 1 for the video tab), moves the pager to page 0 or 1, and swaps the selected and
 * unselected styles between the two tabs.
 */
package com.jallenia.wallpaper.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.allen.library.shape.ShapeTextView
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentBaseToolbarViewPagerBinding
import com.jallenia.wallpaper.dialog.fragment.MyItemHistoryFragment
import com.cstscomponent.all.R

class MyHistoryFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentBaseToolbarViewPagerBinding>() {

    companion object {
        /**
         * The position is passed to every page as its first argument. Nothing here uses it to
         * choose the pager's starting page.
         */
        fun newInstance(position: Int): MyHistoryFragment {
            val args = Bundle()
            args.putInt("GOTO_MY_TYPE_KEY", position)
            val fragment = MyHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var initialTab: Int = 0
    /**
     * Starts at 2, the value the static tab sets, and that tab sits on page 0.
     */
    private var selectedType: Int =2



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_toolbar_view_pager

    override fun lazyLoadData() {
    }

    override fun regEvent(): Boolean {
        return false
    }

    override fun initView() {
        // Falls back to 0 when there are no arguments, and getInt also returns 0 when the key is
        // absent.
        initialTab = arguments?.getInt("GOTO_MY_TYPE_KEY") ?: 0

        initViewPager2AndTabLayout()
    }


    override fun initDataObserver() {
    }

    private fun initViewPager2AndTabLayout() {
        // 设置ViewPager2适配器
        val fragmentAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                // The position is ignored, so every page receives initialTab and whatever
                // selectedType holds when the adapter creates it.
                return MyItemHistoryFragment.newInstance(initialTab, selectedType)

            }
        }

        mDataBinding.viewPager.adapter = fragmentAdapter

        // 禁用ViewPager滑动
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.staticTypeText.setOnClickListener {
            // The type is assigned before setCurrentItem, so a page created by this switch sees
            // the new value.
            selectedType = 2
            mDataBinding.viewPager.setCurrentItem(0)

            applySelectedStyle(mDataBinding.staticTypeText)
            applyUnselectedStyle(mDataBinding.videoTypeText)
        }

        // 动态壁纸点击事件
        mDataBinding.videoTypeText.setOnClickListener {
            selectedType = 1
            mDataBinding.viewPager.setCurrentItem(1)
            applySelectedStyle(mDataBinding.videoTypeText)
            applyUnselectedStyle(mDataBinding.staticTypeText)
        }
    }




    // 选中样式
    private fun applySelectedStyle(view: ShapeTextView) {
        // If shapeBuilder is null, the chain does nothing, but the text colour below still
        // changes.
        view.shapeBuilder
            ?.setShapeSolidColor(Color.parseColor("#FFDEEEFF"))
            ?.setStrokeColor(Color.parseColor("#FF1F62FF"))
            ?.into(view)

        view.setTextColor(Color.parseColor("#FF1F62FF"))
    }

    // 未选中样式
    private fun applyUnselectedStyle(view: ShapeTextView) {
        // The fill and the stroke are both white, so an unselected tab shows no visible border.
        view.shapeBuilder
            ?.setShapeSolidColor(Color.WHITE)
            ?.setStrokeColor(Color.WHITE)
            ?.into(view)
        view.setTextColor(Color.parseColor("#FF333333"))
    }
}
