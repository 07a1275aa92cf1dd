/*
 * Binds NewestVideoModel items into the same layout as the static wallpaper list, but loads each
 * item's cover field instead of a url. The request options match the static adapter: rounded
 * corners, automatic disk cache, center crop, and the same placeholder and error image. A
 * cross-fade transition is added, so the loaded cover fades in over the placeholder rather than
 * appearing at once.
 */
package com.jallenia.wallpaper.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemHotRecommendStaticWallpaperLayoutBinding
import com.jallenia.wallpaper.model.NewestVideoModel
import com.cstscomponent.all.R

class HotRecommendTrendsWallpaperAdapter :
    BaseQuickAdapter<NewestVideoModel, BaseDataBindingHolder<ItemHotRecommendStaticWallpaperLayoutBinding>>(
        R.layout.item_hot_recommend_static_wallpaper_layout
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHotRecommendStaticWallpaperLayoutBinding>,
        item: NewestVideoModel
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.ivCover?.let {

                // When the item's cover is null, Glide shows the error drawable here.
                Glide.with(it)
                    .asDrawable().apply(
                        RequestOptions()
                            .transform(RoundedCorners(25))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.cover)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)

            }
        }
    }

}
