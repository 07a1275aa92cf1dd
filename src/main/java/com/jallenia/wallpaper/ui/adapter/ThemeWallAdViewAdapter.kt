/*
 * Drives a list that mixes ad rows and theme rows from a single list, listAdData. AdBean entries
 * get view type 1 and an ad layout; every other entry gets type 2 and a content layout. A content
 * row loads the first one or two URLs of a ThemeListRecords, with rounded corners. Its taps go to
 * onItemClickListener along with the record's index in records and the tapped URL. An ad row asks
 * the activity to show a feed ad until that entry's ad has been closed.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.ThemeListRecords
import com.cstscomponent.all.R
import unnamed.click

class ThemeWallAdViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used only to find the index passed to the listener. indexOf returns the first equal element,
     * or -1 when the record is missing, and -1 suppresses image-tap callbacks.
     */
    private var records = ArrayList<ThemeListRecords>()
    /**
     * getItemCount reads this directly; it starts empty.
     */
    private var listAdData = ArrayList<Any>()
    /**
     * Receives the record, its index in records (or -2 for a download tap) and the tapped URL
     * (empty for a download tap).
     */
    var onItemClickListener: ((ThemeListRecords,Int,String) -> Unit)? = null
    /**
     * Must be set before any ad row binds. Reading it earlier throws, because it is lateinit and
     * it is also cast to BaseActivity.
     */
    lateinit var activity: FragmentActivity

    // 定义一个广告类
    inner class AdBean {
        /**
         * Lives on the list entry rather than the view holder, so it survives recycling. Once the
         * close callback sets it, later rebinds of this entry skip the ad request.
         */
        var adClosed = false //  广告是否被关闭
    }

    override fun getItemCount(): Int {
        return listAdData.size
    }

    /**
     * onCreateViewHolder treats any type other than 1 as content, so 2 just marks "not an ad".
     */
    override fun getItemViewType(position: Int): Int {
        return when (listAdData[position]) {
            is AdBean -> {
                1
            }
            else -> {
                2
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> {
                // A content-type row whose entry is not a ThemeListRecords shows the empty-data
                // image. It then returns before any click listeners are set.
                val item = listAdData[position]
                if (item !is ThemeListRecords){
                    holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                    return
                }
                val index = records.indexOf(item)
                // An empty urlList skips the whole binding; with one entry the second image shows
                // the error image and its taps are ignored.
                if (item.urlList.isEmpty()) {
                    return
                }
                // RoundedCorners(6) takes a radius in raw pixels; nothing here converts it from
                // dp.
                Glide.with(holder.ivContent)
                    .asDrawable().apply(
                        com.bumptech.glide.request.RequestOptions().transform(RoundedCorners(6))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.urlList[0])
                    .into(holder.ivContent)
                Glide.with(holder.ivExtra)
                    .asDrawable().apply(
                        com.bumptech.glide.request.RequestOptions().transform(RoundedCorners(6))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.urlList.getOrNull(1))
                    .into(holder.ivExtra)
                // -2 and an empty URL mark a download tap. This callback fires even when the
                // record is not in records.
                holder.downloadLayout.click {
                    onItemClickListener?.invoke(item, -2,"")
                }
                // Checks the index captured at bind time. A record missing from records (-1) makes
                // the tap a no-op.
                holder.ivContent.click {
                    if (index != -1) {
                        onItemClickListener?.invoke(item, index,item.urlList[0])
                    }
                }
                holder.ivExtra.click {
                    // The size check keeps the tap from reading urlList[1] when the list has only
                    // one URL.
                    if (index != -1 && item.urlList.size > 1) {
                        onItemClickListener?.invoke(item, index,item.urlList[1])
                    }
                }
            }
            is AdViewHolder -> {
                // 绑定广告
                if (holder.ivAd.isVisible) {
                    // Reached only while the ad container is visible. The cast holds because
                    // AdViewHolder is created only for view type 1, which getItemViewType returns
                    // only for AdBean entries.
                    val adBean = listAdData[position] as AdBean
                    if (!adBean.adClosed) {// 广告需要显示
                        (activity as BaseActivity<*,*>).showFeedAd(
                            holder.ivAd,
                            TAG ="ThemeWallAdViewAdapter",
                            adClosedListener = { adBean.adClosed = true }
                        )
                    }
                }
            }
        }
    }

    /**
     * Type 1 inflates the ad layout; every other value inflates the two-image content layout, both
     * attached to parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallpaper_ad_layout, parent, false)
            AdViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_theme_all_ad, parent, false)
            ContentViewHolder(view)
        }
    }

    // 广告的ViwHolder
    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Despite its name, this is a FrameLayout that serves as the container into which
         * showFeedAd places the ad.
         */
        val ivAd = itemView.findViewById<FrameLayout>(R.id.item_wallpaper_ad)
    }

    inner class ContentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * These ids come from the com.jallenia.tools and com.jallenia.ad R classes, so
         * item_theme_all_ad must contain views with those ids.
         */
        val ivContent = itemView.findViewById<ImageView>(com.jallenia.tools.R.id.iv1)
        val ivExtra = itemView.findViewById<ImageView>(com.jallenia.tools.R.id.iv2)
        val downloadLayout = itemView.findViewById<LinearLayout>(com.jallenia.ad.R.id.ll_download)
    }

}
