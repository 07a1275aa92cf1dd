/*
 * Binds history, favourite and download records into the shared item_base_wallpaper cell. For each
 * record it picks one image and toggles the flag, count and name views by type and the showName
 * setting. The like views are always hidden here.
 */
package com.jallenia.wallpaper.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cstscomponent.all.R
import com.jallenia.wallpaper.db.BaseDbBean

/**
 * “我的壁纸”里历史、收藏、下载的网格：视频显示封面，组图显示首图和张数，其余显示图片本身。
 * [showName] 为 true 时在图下显示名称。
 */
class WallpaperTypeAdapter(data: MutableList<BaseDbBean>, private val showName: Boolean) :
    BaseQuickAdapter<BaseDbBean, BaseViewHolder>(R.layout.item_base_wallpaper, data) {

    override fun convert(holder: BaseViewHolder, item: BaseDbBean) {
        // For type 3 with pictures, the first picture is used. Otherwise the cover is used if it
        // is non-empty, else the url.
        val image = when {
            item.type == 3 && !item.groupImage.isNullOrEmpty() -> item.groupImage!!.first().url
            item.coverUrl.isNotEmpty() -> item.coverUrl
            else -> item.url
        }
        val imageView = holder.getView<ImageView>(R.id.iv_video_cover)
        Glide.with(imageView)
            .asDrawable().apply(RequestOptions().centerCrop().transform(RoundedCorners(20)).placeholder(R.mipmap.ic_image_loding).error(R.mipmap.ic_image_loding))
            .load(image)
            .into(imageView)
        // iv_flag is visible only for type 1.
        holder.setGone(R.id.iv_flag, item.type != 1)
        holder.setGone(R.id.ivLike, true)
        holder.setGone(R.id.tvLikeCount, true)
        // The picture list's size wins over picNum. For example, a null list with picNum 6 shows
        // 6张.
        val groupSize = item.groupImage?.size ?: item.picNum
        // The count appears only for type 3 with at least one picture.
        holder.setGone(R.id.tv_size, item.type != 3 || groupSize <= 0)
        holder.setText(R.id.tv_size, "${groupSize}张")
        // Type 3 always shows its name, and other types show it only when showName is true.
        holder.setGone(R.id.tv_name, !showName && item.type != 3)
        holder.setText(R.id.tv_name, item.name)
    }
}
