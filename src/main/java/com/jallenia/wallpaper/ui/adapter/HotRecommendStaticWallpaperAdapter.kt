/*
 * Binds BaseWallpaperModel items to cover images. Glide loads each item's url with a shared set of
 * request options: a rounded-corner transform, automatic disk caching, center crop, and one mipmap
 * used as both the placeholder and the error image.
 */
package com.jallenia.wallpaper.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemHotRecommendStaticWallpaperLayoutBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cstscomponent.all.R

class HotRecommendStaticWallpaperAdapter :
    BaseQuickAdapter<BaseWallpaperModel, BaseDataBindingHolder<ItemHotRecommendStaticWallpaperLayoutBinding>>(
        R.layout.item_hot_recommend_static_wallpaper_layout
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHotRecommendStaticWallpaperLayoutBinding>,
        item: BaseWallpaperModel
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            // The inner let shadows the outer it, so below this line it refers to the ImageView.
            it.ivCover?.let {

                // Glide is tied to the ImageView, so the request follows that view's lifecycle and
                // is replaced when the recycled view is bound again.
                Glide.with(it)
                    .asDrawable().apply(
                        RequestOptions()
                            .transform(RoundedCorners(25))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.url)
                    .into(it)

            }
        }
    }
}
