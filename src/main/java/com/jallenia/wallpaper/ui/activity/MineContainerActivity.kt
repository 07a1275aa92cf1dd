/*
 * Picks one list fragment and a matching title from the "type" extra, then places that fragment in
 * the container under an immersive title bar.
 */
package com.jallenia.wallpaper.ui.activity

import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityMineContainerBinding
import com.jallenia.wallpaper.dialog.fragment.MyItemGroupFragment
import com.jallenia.wallpaper.ui.fragment.MyHistoryFragment
import com.jallenia.wallpaper.ui.main.AdBaseActivity
import com.cstscomponent.all.R
import com.gyf.immersionbar.ImmersionBar

class MineContainerActivity : AdBaseActivity<BaseViewModel<*>, ActivityMineContainerBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_mine_container

    override fun initDataObserver() {

    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.titleBar)
            .init()

        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        var fragment: BaseLazyFragment<*, *>? = null
        // Without the extra the type is 4, which falls to the else branch and shows the video
        // title.
        val type = intent.getIntExtra("type", 4)
         // Types 5 and 6, and every value not otherwise matched, give a MyHistoryFragment created
         // with the raw type, while 7 gives a MyItemGroupFragment with an empty first argument.
         val title= when (type) {
             5 -> {
                 fragment = MyHistoryFragment.newInstance(type)
                 "我的壁纸"
             }

             6 -> {
                 fragment = MyHistoryFragment.newInstance(type)
                 "我的头像"
             }
             7 -> {
                 fragment = MyItemGroupFragment.newInstance("", 7)
                 "我的组图"
             }
             else -> {
                 fragment = MyHistoryFragment.newInstance(type)
                 "我的视频"
             }
         }
        mDataBinding.tvTitle.text =title
        // Every when branch assigns fragment, so it is set by this point; replace swaps out any
        // fragment already in fl_container.
        supportFragmentManager.beginTransaction().replace(com.jallenia.ad.R.id.fl_container, fragment).commit();
    }
}
