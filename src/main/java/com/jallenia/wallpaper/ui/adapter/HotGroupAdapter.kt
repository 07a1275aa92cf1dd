/*
 * Binds each HotGroup to a card showing its collect count, name and center-cropped image loaded
 * from its url.
 */
package com.jallenia.wallpaper.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.HotGroup
import com.jallenia.wallpaper.databinding.ItemHotGroupLayoutBinding
import com.cstscomponent.all.R

class HotGroupAdapter : BaseQuickAdapter<HotGroup, BaseDataBindingHolder<ItemHotGroupLayoutBinding>>(R.layout.item_hot_group_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemHotGroupLayoutBinding>, item: HotGroup) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.tvNumLike.text = item.collectNum.toString()
            Glide.with(it.ivWallpaper).load(item.url).centerCrop().into(it.ivWallpaper)
            it.tvName.text = item.name
        }
    }
}
