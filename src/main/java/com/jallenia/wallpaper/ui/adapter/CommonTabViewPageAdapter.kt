/*
 * Shows BaseWallpaperModel items in the item_common_tab_viewpage_layout row. BaseQuickAdapter
 * creates each holder from that layout id and calls convert once per bound item. convert loads the
 * item's url into the row's ivContent image with the same Glide options as the ad-mixing adapter.
 * It uses a placeholder while loading and on error.
 */
package com.jallenia.wallpaper.ui.adapter

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemCommonTabViewpageLayoutBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cstscomponent.all.R

/**
 * Rows are bound through data binding of their layout.
 */
class CommonTabViewPageAdapter : BaseQuickAdapter<BaseWallpaperModel, BaseDataBindingHolder<ItemCommonTabViewpageLayoutBinding>>(R.layout.item_common_tab_viewpage_layout) {

    var activity: FragmentActivity? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemCommonTabViewpageLayoutBinding>,
        item: BaseWallpaperModel
    ) {
        // Either a null binding or a null ivContent skips the image load for that row.
        val binding = holder.dataBinding
        binding?.let {
            it.ivContent?.run {
                // Glide.with(view) ties the request to the view's lifecycle, and into(this)
                // replaces any earlier request on a recycled row.
                Glide.with(this)
                    .asDrawable().apply(
                        RequestOptions()
                            .transform(RoundedCorners(25))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.url)
                    .into(this)
            }
        }
    }
}
