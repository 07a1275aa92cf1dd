/*
 * Shows wallpaper categories as image-only cards. Glide loads each model's classifyImage, using
 * the loading drawable as both placeholder and error.
 */
package com.jallenia.wallpaper.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemStaticWallpaperLayoutBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cstscomponent.all.R

class StaticWallpaperAdapter   : BaseQuickAdapter<BaseWallpaperModel, BaseDataBindingHolder<ItemStaticWallpaperLayoutBinding>>(R.layout.item_static_wallpaper_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemStaticWallpaperLayoutBinding>,
        item: BaseWallpaperModel
    ) {
        // A null dataBinding or ivImage leaves the card without an image; nothing else is bound.
        holder.dataBinding?.let { binding ->
            binding.ivImage?.let {
                Glide.with(it)
                    .asDrawable().apply(
                        RequestOptions().error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding)
                    ).load(item.classifyImage)
                    .into(it)
            }
        }

    }

}
