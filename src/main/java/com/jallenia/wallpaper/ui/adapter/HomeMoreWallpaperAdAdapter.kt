/*
 * Adapter for a RecyclerView list that mixes native ad slots with wallpaper cards. Each entry in
 * items is either an AdBean, which becomes view type 1 with the ad layout, or any other object,
 * which becomes type 2 and is cast to FreewallpaperDiscoverTabRecord. onCreateViewHolder picks the
 * layout from that type, and onBindViewHolder switches on the holder class that was created.
 * Wallpaper taps report the record together with its position in wallpaperRecords, a separate list
 * from items. Each AdBean remembers whether its ad has loaded, so a rebind does not request it
 * again.
 */
package com.jallenia.wallpaper.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.cstscomponent.all.R
import unnamed.click

class HomeMoreWallpaperAdAdapter(
    //activity
    val activity: FragmentActivity,
    private val items: ArrayList<Any>,//广告或者壁纸
    private val wallpaperRecords: ArrayList<FreewallpaperDiscoverTabRecord>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickListener: ((record: FreewallpaperDiscoverTabRecord, mainIndex: Int) -> Unit)? = null
    override fun getItemCount(): Int = items.size


    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AdBean -> 1
            else -> 2
        }
    }





    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WallpaperViewHolder -> {
                // Any entry that is not an AdBean must be a FreewallpaperDiscoverTabRecord, or
                // this cast throws.
                val record = items[position] as FreewallpaperDiscoverTabRecord
                // TextUtils.isEmpty is true for both null and "", so either case falls back to
                // coverUrl.
                val url = if (TextUtils.isEmpty(record.url)) record.coverUrl else record.url
                Glide.with(holder.itemView.context).load(url)
                    .error(R.mipmap.ic_image_loding)
                    .into(holder.ivWallpaper)
                holder.tvNumLike.setText(record.collectNum.toString())
                holder.tvName.setText(record.name)


                holder.itemView.click {
                    // The index comes from wallpaperRecords, not from the mixed list. indexOf uses
                    // equals and returns the first match, or -1 if the record is absent.
                    itemClickListener?.invoke(record, wallpaperRecords.indexOf(record))
                }
            }

            is AdViewHolder -> {
                val adView = holder.viewAd
                // An ad is only requested while its container is visible.
                if (adView.visibility == View.VISIBLE) {
                    val bean = items[position] as AdBean
                    // loaded is set only inside the completion callback. Until that callback runs,
                    // a rebind of the same AdBean can start another request.
                    if (!bean.loaded) {
                        (activity as BaseActivity<*, *>).loadNativeAd(
                            holder.viewAd,
                            "MainWallpaperAdAdapter"
                        ) {
                            bean.loaded = true
                        }
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_ad, parent, false)
            AdViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_more_wallpaper, parent, false)
            WallpaperViewHolder(view)

        }
    }

    private inner class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivWallpaper: ImageView = itemView.findViewById(R.id.ivWallpaper)
        val tvNumLike: TextView = itemView.findViewById(R.id.tvNumLike)
        val tvName: TextView = itemView.findViewById(com.jallenia.ad.R.id.tv_name)
    }


    private inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewAd: FrameLayout = itemView.findViewById(R.id.viewAd)
    }


    /**
     * Marks an ad slot in items. It is an inner class, so each instance needs an adapter instance
     * to create it.
     */
    inner class AdBean {
        var loaded = false
    }
}
