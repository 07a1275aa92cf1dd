/*
 * Binds the newest-video grid using the same item_base_wallpaper layout as WallpaperTypeAdapter.
 * This grid always shows iv_flag and the like count and always hides the name. Covers load through
 * Glide, cropped to the cell.
 */
package com.jallenia.wallpaper.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cstscomponent.all.R
import com.jallenia.wallpaper.model.NewestVideoModel

/**
 * 最新视频网格：封面与收藏数。
 */
class NewestVideoAdapter(data: MutableList<NewestVideoModel>) :
    BaseQuickAdapter<NewestVideoModel, BaseViewHolder>(R.layout.item_base_wallpaper, data) {

    override fun convert(holder: BaseViewHolder, item: NewestVideoModel) {
        val imageView = holder.getView<ImageView>(R.id.iv_video_cover)
        Glide.with(imageView)
            .asDrawable().apply(RequestOptions().centerCrop().transform(RoundedCorners(20)).placeholder(R.mipmap.ic_image_loding))
            .load(item.cover)
            .into(imageView)
        holder.setVisible(R.id.iv_flag, true)
        holder.setGone(R.id.tv_name, true)
        // The count is shown as raw digits, with no formatting.
        holder.setText(R.id.tvLikeCount, item.collectNum.toString())
    }
}
