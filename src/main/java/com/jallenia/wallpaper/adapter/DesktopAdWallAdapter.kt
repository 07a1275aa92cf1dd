/*
 * Shows a grid of wallpapers with native ad slots mixed in, keeping two lists. dataList holds only
 * wallpapers in submit order, while listAdData holds wallpapers plus AdBean markers and defines
 * what the RecyclerView displays. submitData rebuilds or extends listAdData and places an ad after
 * the first three wallpapers and then after every four. Binding maps each displayed wallpaper back
 * to its dataList index, so clicks report positions in the wallpaper-only list. Ad holders ask the
 * hosting BaseActivity to load a native ad into their frame.
 */
package com.jallenia.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cstscomponent.all.R
import unnamed.setOnClick

/**
 * 壁纸列表适配器，按间隔插入广告位
 */
class DesktopAdWallAdapter(
    val activity: FragmentActivity?,
    private val onItemClick: ((BaseWallpaperModel, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Wallpapers only; the indexes in this list are what click callbacks report.
     */
    private val dataList = ArrayList<BaseWallpaperModel>()
    /**
     * Display list mixing wallpapers and AdBean markers; its size and order define the adapter
     * positions.
     */
    private val listAdData = ArrayList<Any>()
    override fun getItemCount() = listAdData.size

    /** The wallpapers in submit order; a click's position indexes this list. */
    fun getData(): List<BaseWallpaperModel> = dataList

    override fun getItemViewType(position: Int): Int {
        val item = listAdData[position]
        // AdBean slots get type 1 and every wallpaper gets type 2, which onCreateViewHolder maps
        // to the ad layout and the recommend layout.
        return if (item is AdBean) 1 else 2
    }

    private inner class AdBean {
        /**
         * Set after a load, so rebinding the same slot to the same holder does not request another
         * feed ad.
         */
        var loaded = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> {
                val item = listAdData[position]
                if (item is BaseWallpaperModel) {
                    // indexOf finds the first entry equal to item, so a display position after an
                    // ad maps back to the wallpaper index, for example display 4 to wallpaper 3;
                    // -1 means the item is not in dataList, and the click then does nothing.
                    val posit =
                        dataList.indexOf(item) //posit始终指向dataList内下标
                    holder.apply {
                        //隐藏点赞数和按钮
                        ivLike.visibility = View.GONE
                        tvLikeCount.visibility = View.GONE

                        Glide.with(ivContent)
                            .asDrawable().apply(
                                RequestOptions()
                                    .transform(RoundedCorners(25))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .centerCrop()
                                    .error(R.mipmap.ic_image_loding)
                                    .placeholder(R.mipmap.ic_image_loding)
                            )
                            .load(item.url)
                            .into(ivContent)

                        // The index is captured at bind time, so clicks report a new index only
                        // after the holder is rebound, which submitData triggers for every row.
                        itemView.setOnClick {
                            if (onItemClick != null && posit != -1) {
                                onItemClick?.invoke(item, posit)
                            }
                        }
                    }
                } else {
                    // A slot without a wallpaper shows the empty-data image and drops the click
                    // listener, so a recycled holder does not keep the previous wallpaper's click.
                    holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                    holder.itemView.setOnClickListener(null)
                }
            }

            is ContentEmojiViewHolder -> {
                val item = listAdData[position]
                if (item is BaseWallpaperModel) {
                    val posit =
                        dataList.indexOf(item) //posit始终指向dataList内下标
                    holder.apply {
                        Glide.with(ivContent)
                            .asDrawable().apply(
                                RequestOptions()
                                    .transform(RoundedCorners(25))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .centerCrop()
                                    .error(R.mipmap.ic_image_loding)
                                    .placeholder(R.mipmap.ic_image_loding)
                            )
                            .load(item.url)
                            .into(ivContent)

                        itemView.setOnClick {
                            if (onItemClick != null && posit != -1) {
                                onItemClick?.invoke(item, posit)
                            }
                        }
                    }
                } else {
                    holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                    holder.itemView.setOnClickListener(null)
                }
            }

            is AdViewHolder -> {
                // Ads are requested only while the ad frame is visible; a hidden frame is left as
                // it is.
                if (holder.ivAd.visibility == View.VISIBLE) {
                    val itemData = (listAdData[position]) as AdBean
                    // A slot bound to another holder than the one it loaded into loads again.
                    if (itemData.loaded.not() || holder.ivAd.tag !== itemData) {
                        // Old ad views are removed and the tag is set to this slot before the
                        // request, so a later bind of this holder can tell which slot it shows.
                        holder.ivAd.removeAllViews()
                        holder.ivAd.tag = itemData
                        (activity as BaseActivity<*, *>).loadNativeAd(
                            holder.ivAd,
                            "DesktopAdWallAdapter"
                        ) {
                            // Set only when the load callback runs; until then, every rebind of
                            // the slot requests the ad again.
                            itemData.loaded = true
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_wallpaper_ad_layout, parent, false)
                AdViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_classify_desktop, parent, false)
                ContentEmojiViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recommend_wallpaper, parent, false)
                ContentViewHolder(view)
            }
        }
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivContent: ImageView = itemView.findViewById(R.id.iv_video_cover)
        val ivLike: ImageView = itemView.findViewById(R.id.ivLike)
        val tvLikeCount: TextView = itemView.findViewById(com.jallenia.tools.R.id.tvLikeCount)
    }

    inner class ContentEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivContent: ImageView = itemView.findViewById(com.jallenia.ad.R.id.iv)
    }

    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAd: FrameLayout = itemView.findViewById(R.id.item_wallpaper_ad)
    }

    /**
     * 提交数据
     */
    fun submitData(list: List<BaseWallpaperModel>, isAppend: Boolean) {
        // A full refresh rebuilds both lists. With 12 wallpapers, an ad goes before wallpaper 3;
        // count then reaches 4 at position 7 and 8 at position 11. That gives w0 w1 w2 AD w3 w4 w5
        // w6 AD w7 w8 w9 w10 AD w11, 15 rows in all.
        if (!isAppend) {
            listAdData.clear()
            dataList.clear()
            dataList.addAll(list)
            var count = 1
            list.forEachIndexed { position, item ->
                if (position == 3) {
                    listAdData.add(AdBean())
                } else if (position >= 4) {
                    if (count % 4 == 0) {
                        listAdData.add(AdBean())
                    }
                    count += 1
                }

                // On a full refresh, the position stored on each item equals its dataList index.
                item.position = position
                listAdData.add(item)
            }
        } else {
            // An empty append returns before notifyDataSetChanged and leaves the display
            // untouched.
            if (list.isEmpty()) return
            dataList.addAll(list)
            // Stays 0 when no ad exists yet, so count becomes size minus one. For example, 3 rows
            // give count 2, and the first ad lands before the third appended item.
            var adIndex = 0
            listAdData.forEachIndexed { index, ele ->
                if (ele is AdBean) {
                    adIndex = index
                }
            }
            // Example: 12 entries with the last ad at index 8 gives count 3, so the next ad goes
            // before the second appended item, four wallpapers after the last ad.
            var count = listAdData.size - adIndex - 1  // 距离上一个广告的个数
            list.forEachIndexed { position, item ->
                if (count % 4 == 0) {
                    listAdData.add(AdBean())
                    count += 1
                } else {
                    count += 1
                }
                // Here position is the index within the appended batch, so it restarts at 0 on
                // each append instead of continuing from dataList.
                item.position = position
                listAdData.add(item)
            }
        }
        // Both paths redraw the whole list rather than notifying only the inserted range.
        notifyDataSetChanged()
    }
}
