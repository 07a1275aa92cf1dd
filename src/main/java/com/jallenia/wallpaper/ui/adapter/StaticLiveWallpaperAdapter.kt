/*
 * Shows wallpaper categories as cards. Glide loads each model's classifyImage into the image view,
 * using the loading drawable as placeholder and error, and the model's name goes into the text
 * view.
 */
package com.jallenia.wallpaper.ui.adapter

import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemStaticLiveWallpaperLayoutBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cstscomponent.all.R

class StaticLiveWallpaperAdapter  : BaseQuickAdapter<BaseWallpaperModel, BaseDataBindingHolder<ItemStaticLiveWallpaperLayoutBinding>>(R.layout.item_static_live_wallpaper_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemStaticLiveWallpaperLayoutBinding>,
        item: BaseWallpaperModel
    ) {
        // When dataBinding or ivImage is null, the image load is skipped. The name below is still
        // set because it does not go through the binding.
        holder.dataBinding?.let { binding ->
            binding.ivImage?.let {
                Glide.with(it)
                    .asDrawable().apply(
                        RequestOptions().error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding)
                    ).load(item.classifyImage)
                    .into(it)
            }
        }
        // The view is looked up by id on the item view. If the layout has no R.id.tv, the safe
        // call skips setting the name.
        holder.itemView.findViewById<TextView>(R.id.tv)?.setText(item.name)

    }

}
