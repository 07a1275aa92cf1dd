/*
 * Feeds a RecyclerView from listAdData, a mixed list. AdBean entries become native-ad slots (view
 * type 1), and other entries use the wallpaper thumbnail layout (view type 2). onCreateViewHolder
 * picks the layout from the type that getItemViewType reports. onBindViewHolder then either loads
 * the wallpaper image with Glide or asks the host activity to load a native ad into the slot. A
 * click reports the model with its index in dataList, not its position in the mixed list.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cstscomponent.all.R
import com.sjm.sjmsdk.ad.SjmAdError

import unnamed.AdCallBack
import unnamed.setOnDebounceClick

class CommonTabAdViewPageAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions here, not in listAdData, are what the click listener receives.
     */
    private var dataList = ArrayList<BaseWallpaperModel>()
    /**
     * Both the item count and each row's view type come from this list.
     */
    private var listAdData = ArrayList<Any>()
    /**
     * Must be a BaseActivity whenever an ad row is bound, because the ad branch casts it.
     */
    var activity: FragmentActivity? = null

    /**
     * Called with the tapped model and its index in dataList.
     */
    private     var onItemClickListener: ((BaseWallpaperModel, pos:Int) -> Unit)? = null

    inner class ContentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val ivContent: ImageView = itemView.findViewById(com.jallenia.ad.R.id.iv)
    }

    inner class AdViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val ivAd: FrameLayout = itemView.findViewById(R.id.item_wallpaper_ad)
    }

    // 广告标识类，用于区分普通数据和广告项
    private inner class AdBean{
        /**
         * Becomes true only once the ad is exposed; until then, every rebind of the slot requests
         * another ad.
         */
        var shown = false
    }

    override fun getItemCount(): Int {
        return listAdData.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = listAdData[position]
        // Any entry that is not an AdBean gets type 2, even one that is not a wallpaper model.
        return if (item is AdBean) 1 else 2 // 1广告项，2内容项
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ContentViewHolder) {
            val item = listAdData[position]
            if (item is BaseWallpaperModel) {
                // indexOf uses equals, so duplicates resolve to the first match, and a model
                // missing from dataList gives -1, which disables its click. For example, with
                // listAdData [ad, A, B] and dataList [A, B], tapping B at position 2 reports index
                // 1.
                val indexInDataList = dataList.indexOf(item)
                Glide.with(holder.ivContent)
                    .asDrawable().apply(
                        RequestOptions()
                            .transform(RoundedCorners(25))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.url)
                    .into(holder.ivContent)
                // 点击事件绑定
                holder.ivContent.setOnDebounceClick {
                    if (onItemClickListener != null && indexInDataList != -1) {
                        onItemClickListener?.invoke(item, indexInDataList)
                    }
                }
            }else {
                // An entry that is not a model still gets a content row, filled with the
                // empty-data image.
                holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                holder.itemView.setOnClickListener(null)
            }
        }else if (holder is AdViewHolder) {
            // 绑定广告数据
            if (holder.ivAd.visibility == View.VISIBLE) {
                (listAdData[position] as AdBean).run {
                    // Skips the load once an exposure has been reported for this entry.
                    if (!shown) {
                        (activity as BaseActivity<*, *>).loadNativeAd(holder.ivAd, "CommonTabAdViewPageAdapter", callback = object : AdCallBack {
                            override fun onClick() {
                            }

                            override fun onClose() {
                            }

                            override fun onGetReward() {
                            }

                            override fun onExposedSuccess() {
                                shown = true
                            }

                            override fun onExposeFail(error: SjmAdError) {
                            }

                            override fun onLoadSuccess() {
                            }

                            override fun onLoadFail(error: SjmAdError) {
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 1 is the type getItemViewType returns for AdBean entries.
        if (viewType == 1) {
            // 创建广告布局
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallpaper_ad_layout, parent, false)
            return AdViewHolder(view)
        }else {
            // 创建内容布局
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_common_tab_viewpage_layout, parent, false)
            return ContentViewHolder(view)
        }
    }
}
