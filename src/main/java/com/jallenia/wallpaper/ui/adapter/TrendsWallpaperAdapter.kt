/*
 * Binds each wallpaper model to a list item by loading its classifyImage into the item's image
 * view through Glide. The image gets rounded corners and automatic disk caching, and one loading
 * drawable is shown both while loading and on error. The base adapter inflates the layout and
 * calls convert for each bound row.
 */
package com.jallenia.wallpaper.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemTrendWallpaperLayoutBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cstscomponent.all.R

class TrendsWallpaperAdapter : BaseQuickAdapter<BaseWallpaperModel, BaseDataBindingHolder<ItemTrendWallpaperLayoutBinding>>(R.layout.item_trend_wallpaper_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemTrendWallpaperLayoutBinding>, item: BaseWallpaperModel) {
        val itemBinding = holder.dataBinding
        // The safe call skips loading entirely when the holder has no binding.
        itemBinding?.iv?.apply {
            Glide.with(this)
                .asDrawable().apply(
                    RequestOptions()
                        .transform(RoundedCorners(25))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                )
                .load(item.classifyImage)
                .into(this)
        }
    }
}
