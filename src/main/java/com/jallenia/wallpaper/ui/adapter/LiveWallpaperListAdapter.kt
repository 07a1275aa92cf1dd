/*
 * Shows a mixed list of wallpaper videos and ad slots, choosing each row's layout from its item
 * type. Type 1 is a video cover with its collect count, and type 2 is an ad container. Ads are
 * requested through the hosting activity only while the owning fragment is visible.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.model.LiveWallpaperMultilItem
import com.cstscomponent.all.R

class LiveWallpaperListAdapter(private val mFragment: BaseLazyFragment<*,*>) : BaseMultiItemQuickAdapter<LiveWallpaperMultilItem,BaseViewHolder>(){

    /**
     * These type numbers must match the item types carried by LiveWallpaperMultilItem and the
     * branches in convert.
     */
    init {
        addItemType(1,R.layout.item_wallpaper_video_layout)
        addItemType(2,R.layout.item_common_ad_layout)
    }
    override fun convert(holder: BaseViewHolder, item: LiveWallpaperMultilItem) {

        when(holder.itemViewType){
            1 ->{
                val wallpaperView = holder.itemView.findViewById<ImageView>(R.id.item_wallpaper_video)

                // Loads the cover URL with every disk cache entry kept, shows the loading image as
                // placeholder and on error, and cross-fades the cover in when it arrives.
                Glide.with(wallpaperView).asDrawable().apply(
                    RequestOptions()
                        .centerCrop()
                        .centerInside()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .error(R.mipmap.ic_image_loding)
                        .placeholder((R.mipmap.ic_image_loding))
                ).load(item.videoItemBean.coverUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(wallpaperView);

                holder.itemView.findViewById<TextView>(com.jallenia.tools.R.id.tvLikeCount).text = item.videoItemBean.collectNum

            }
            2 ->{
                val frameLayout = holder.getView<ViewGroup>(R.id.fl_ad)
                // If the fragment is hidden when the row binds, the slot stays empty until it is
                // bound again. The adapter's context must be a BaseActivity for the cast to
                // succeed.
                if (mFragment.isFragmentVisible()) {
                    (context as BaseActivity<*, *>).loadAd(
                        frameLayout,
                        "VideoAdAdapter"
                    )
                }
            }
        }
    }
}
