/*
 * Plain RecyclerView adapter over a private list of FreewallpaperClassifyTabRecord. updateData
 * replaces or appends records, stores one classifyType for every row, and redraws all rows.
 * onBindViewHolder loads a rounded cover with Glide and, for classifyType 2, shows the name with
 * its picture count. Taps go to the listener from setItemClickListener with the record and its
 * current position.
 */
package com.jallenia.wallpaper.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cstscomponent.all.R
import com.jallenia.wallpaper.model.FreewallpaperClassifyTabRecord

/**
 * 分区、排行、组图、头像、表情包列表的网格；组图（classifyType 2）显示名称和张数。
 * 视图类型 1 为整行的广告位，这里只有内容项（类型 2）。
 */
class FreewallpaperClassifyAdAdapter(private val activity: Activity) : RecyclerView.Adapter<FreewallpaperClassifyAdAdapter.ViewHolder>() {

    private val data = ArrayList<FreewallpaperClassifyTabRecord>()
    /**
     * One value for the whole list, set by the latest updateData call.
     */
    private var classifyType = 0
    private var itemClickListener: ((FreewallpaperClassifyTabRecord, Int) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }

    fun setItemClickListener(listener: (FreewallpaperClassifyTabRecord, Int) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getData(): ArrayList<FreewallpaperClassifyTabRecord> = data

    /** 加载更多时追加，否则替换整个列表 */
    fun updateData(records: List<FreewallpaperClassifyTabRecord>, isLoadMore: Boolean, classifyType: Int) {
        if (!isLoadMore) data.clear()
        data.addAll(records)
        this.classifyType = classifyType
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_freewallpaper_classify, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        Glide.with(holder.ivCover)
            .asDrawable().apply(RequestOptions().transform(RoundedCorners(25)).placeholder(R.mipmap.ic_image_loding).error(R.mipmap.ic_image_loding))
            .load(item.coverUrl.ifEmpty { item.url })
            .into(holder.ivCover)
        holder.tvName.visibility = if (classifyType == 2) View.VISIBLE else View.GONE
        // The text is set even while hidden; for example, name 风景 with picNum 12 reads "风景（12张）".
        holder.tvName.text = "${item.name}（${item.picNum}张）"
        // bindingAdapterPosition is read at tap time, so it reflects moves since binding. It is
        // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(item, holder.bindingAdapterPosition) }
    }
}
