/*
 * Shows a titled, single-page ViewPager2 screen. The page is either a video wallpaper list or a
 * copy-text list, chosen by the index type passed to startActivity.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityTextWallpaperBinding
import com.jallenia.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.jallenia.wallpaper.ui.fragment.CopyTxtFragment
import com.cstscomponent.all.R

import unnamed.throttleClick

class TextWallpaperActivity : BaseActivity<BaseViewModel<*>, ActivityTextWallpaperBinding>() {
    /**
     * Read from the launching intent in initView before the adapter is set, because createFragment
     * relies on it; a missing extra gives 0.
     */
    private var indexType = 0

    companion object {
        @JvmStatic
        fun startActivity(context: Context, indexType: Int, title: String) {
            val intent = Intent(context, TextWallpaperActivity::class.java)
            intent.putExtra("GOTO_INDEX_TYPE", indexType)
            intent.putExtra("GOTO_INDEX_TITLE", title)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_text_wallpaper
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        indexType = intent.getIntExtra("GOTO_INDEX_TYPE", 0)
        // May be null when the extra is missing, which leaves the title empty.
        val title = intent.getStringExtra("GOTO_INDEX_TITLE")
        mDataBinding.tvTitle.text = title
        mDataBinding.viewPager.adapter = ViewPager2Adapter()
        initEvent()
    }

    private fun initEvent() {
        mDataBinding.butTitleBack.throttleClick {
            finish()
        }
    }

    inner class ViewPager2Adapter : FragmentStateAdapter(this@TextWallpaperActivity) {

        /**
         * Only one page ever exists, so the pager serves as a fragment container rather than for
         * swiping.
         */
        override fun getItemCount(): Int = 1

        override fun createFragment(position: Int): Fragment {
            // Only index type 2 picks the video fragment; every other value, including the default
            // 0, shows CopyTxtFragment.
            return if (indexType == 2) {
                WallpaperVideoFragment.newInstance(
                    29,
                    false, 2
                )
            } else {
                CopyTxtFragment.newInstance()
            }
        }
    }

}
