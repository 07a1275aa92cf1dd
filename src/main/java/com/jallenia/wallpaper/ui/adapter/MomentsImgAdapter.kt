/*
 * Fills one moments card per record: Glide loads the background image and the head image, both
 * centre-cropped and cached automatically, with the loading drawable as both placeholder and
 * error. It then sets the nickname and description text and asks the hosting activity to show a
 * feed ad in the card's ad container. Each bind repeats the ad request, including binds that
 * happen when a recycled view is reused for another record.
 */
package com.jallenia.wallpaper.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.databinding.ItemMomentsLayoutBinding
import com.jallenia.wallpaper.model.MomentsBeanRecord
import com.cstscomponent.all.R
import unnamed.DpUtil

/**
 * @Description 图片列表适配器
 */

class MomentsImgAdapter  : BaseQuickAdapter<MomentsBeanRecord, BaseDataBindingHolder<ItemMomentsLayoutBinding>>(R.layout.item_moments_layout) {


    /**
     * Binds only through the data binding. The hosting context must be a BaseActivity, because the
     * ad call casts it without a check and a failed cast throws.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemMomentsLayoutBinding>, item: MomentsBeanRecord) {
        // A null dataBinding skips everything in this block, so that row gets no images, no text
        // and no ad.
        holder.dataBinding?.apply{
            Glide.with(ivBackground)
                .asDrawable().apply(
                    com.bumptech.glide.request.RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                )
                .load(item.backgroundImage)
                .into(ivBackground)

            // The head image also gets a RoundedCorners transform. Its radius goes through
            // DpUtil.dp2px(20), so the value of 20 is scaled by the helper rather than used as raw
            // pixels.
            Glide.with(ivHead)
                .asDrawable().apply(com.bumptech.glide.request.RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .error(R.mipmap.ic_image_loding)
                    .placeholder(R.mipmap.ic_image_loding)
                    .transform(RoundedCorners(DpUtil.dp2px(20)))
                )
                .load(item.headImage)
                .into(ivHead)

            // Both fields are assigned directly, so a null or empty value clears whatever text the
            // recycled view showed before.
            tvNickname.text = item.nickname
            tvDesc.text = item.desc

            (context as BaseActivity<*,*>).showFeedAd(
                adContainer,
                TAG ="VideoAdAdapter"
            )
        }
    }

}
