/*
 * Lists wallpaper categories as tabs. The row whose layout position equals selectedPosition gets
 * dark text and a visible indicator, and every other row gets grey text with the indicator
 * removed.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemLiveWallpaperTypeLayoutBinding
import com.jallenia.wallpaper.model.Records
import com.cstscomponent.all.R

import android.graphics.Color.parseColor

class LiveWallpaperAdapter : BaseQuickAdapter<Records, BaseDataBindingHolder<ItemLiveWallpaperTypeLayoutBinding>>(R.layout.item_live_wallpaper_type_layout){

    /**
     * Only read inside convert, so after changing it both the old and the new row must be rebound
     * for the highlight to move. The default 0 highlights the first row.
     */
    var selectedPosition = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemLiveWallpaperTypeLayoutBinding>,
        item: Records
    ) {

        holder.dataBinding?.apply {

            this.tvName.text = item.getName()

            if (selectedPosition == holder.layoutPosition){
                tvName.setTextColor(parseColor("#333333"))
                viewIndicator.visibility = View.VISIBLE
            }else{
                tvName.setTextColor(parseColor("#999999"))
                viewIndicator.visibility = View.GONE

            }
        }
    }
}
