/*
 * Shows a grid of discover wallpapers with an ad slot after every two wallpapers. items holds what
 * is displayed, AdBean markers and records mixed, while data keeps only the records, so click
 * positions skip ads. updateData fills both lists and notifies the view. Binding loads either a
 * wallpaper image or, once per slot, an ad through the activity, which must be a BaseActivity.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.cstscomponent.all.R

import unnamed.ConfigHolder
import unnamed.setClickWithInterval

/**
 * 首页更多壁纸
 */
class MainClassifyAdapter(
    val activity: FragmentActivity,
    private val useUrl:Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The display list mixing AdBean markers and records. View types and binding both index into
     * it.
     */
    private val items = mutableListOf<Any>()
    private var listener: ((FreewallpaperDiscoverTabRecord,Int) -> Unit)? = null
    /**
     * Holds only the records, in arrival order. Its indexOf gives the position sent to the
     * listener.
     */
    val data = ArrayList<FreewallpaperDiscoverTabRecord>()

    fun setListener(listener:(FreewallpaperDiscoverTabRecord,Int) -> Unit){
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // 1 marks an ad slot and 2 a wallpaper, and onCreateViewHolder relies on the same numbers.
        return if(items[position] is AdBean){
            1
        }else{
            2
        }
    }

    /**
     * isLoadMore appends; otherwise everything is replaced. Ad slots are added only when ads are
     * open and ConfigHolder.isEnabled is false.
     */
    fun updateData(data:List<FreewallpaperDiscoverTabRecord>, isLoadMore:Boolean){
        if(isLoadMore){
            var count = items.size
            // When items holds no AdBean this stays 0, so the first item is left out of the count
            // below.
            var lastAdIndex = 0
            // An empty page returns early, so nothing is notified and data is unchanged.
            if (data.isEmpty()){
                return
            }
            for ((index, obj) in items.withIndex()) {
                if (obj is AdBean) {
                    lastAdIndex = index
                }
            }

            // The count is the number of items after the last ad. Example: with items
            // r0,r1,Ad,r2,r3,Ad,r4, lastAdIndex is 5. Adding r5 sees a count of 1 and adds no ad.
            // Then r6 sees 2, so an ad goes in at index 8 before r6.
            data.forEachIndexed { index, item ->
                val onePageCellCount = items.size - (lastAdIndex + 1)
                if (ConfigHolder.config.isAdOpen() && !ConfigHolder.isEnabled
                    && onePageCellCount % 2 == 0 && onePageCellCount != 0
                ) {
                    items.add(AdBean())
                    lastAdIndex = items.size - 1
                }
                items.add(item)

            }
            // Only the appended range is announced, starting at the old size.
            notifyItemRangeInserted(count, items.size - count)
        }else{
            items.clear()
            this.data.clear()
            // Example: records r0 to r4 become r0,r1,Ad,r2,r3,Ad,r4, because an ad goes before
            // each even non-zero index.
            data.forEachIndexed { index, item ->
                if (ConfigHolder.config.isAdOpen() && !ConfigHolder.isEnabled
                    && index % 2 == 0 && index != 0
                ) {
                    items.add(AdBean())
                }
                items.add(item)
            }
            notifyDataSetChanged()
        }
        // After either path, data holds the same records as items, in the same order, without the
        // ads.
        this.data.addAll(data)
    }

    inner class AdBean{
        /**
         * Set by the loadAd callback, so rebinding the slot does not request another ad.
         */
        var isLoaded:Boolean = false
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1){
            AdViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_ad, parent, false)
            )
        }else{
            WallpaperViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_more_wallpaper, parent, false)
            )
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when {
            holder is WallpaperViewHolder -> handleWallpaperViewHolder(holder, position)
            holder is AdViewHolder -> handleAdViewHolder(holder, position)
        }

    }

    private fun handleWallpaperViewHolder(holder: WallpaperViewHolder, position: Int) {
        val item = items[position] as FreewallpaperDiscoverTabRecord
        Glide.with(holder.itemView.context)
            .load(if(useUrl) item.url else item.coverUrl)
            .error(R.mipmap.ic_image_loding)
            .into(holder.ivWallpaper)
        holder.itemView.setClickWithInterval {
            // indexOf returns the first equal record, so duplicate records report the first one's
            // position.
            listener?.invoke(item,data.indexOf(item))
        }
    }

    private fun handleAdViewHolder(holder: AdViewHolder, position: Int) {
        // The ad is requested only when the container is visible and this slot has not loaded one
        // yet.
        if (holder.viewAd.visibility == View.VISIBLE){
            var item = items[position] as MainClassifyAdapter.AdBean
            if (!item.isLoaded){
                (activity as BaseActivity<*, *>).loadAd(
                    holder.viewAd,
                    "MainWallpaperAdAdapter",
                    callback = { item.isLoaded = true }
                )
            }
        }
    }

    /**
     * 静态壁纸布局
     */
    private inner class WallpaperViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val ivWallpaper: ImageView = view.findViewById(R.id.ivWallpaper)
    }

    /**
     * 广告布局
     */
    private inner class AdViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val viewAd: FrameLayout = view.findViewById(R.id.viewAd)
    }


}
