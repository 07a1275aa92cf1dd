/*
 * Shows each ActionType as a banner page with a live island preview above a title and a
 * description. onCreateHolder builds a padded page that fills the banner. onBindView asks
 * AppReceiverManager for the preview of the bound action, passing the current type, and then picks
 * the page text from the action.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jallenia.wallpaper.mananger.ActionType
import com.jallenia.wallpaper.mananger.AppReceiverManager
import com.cstscomponent.all.R
import com.youth.banner.adapter.BannerAdapter

class IslandReceiverAdapter(mData: List<ActionType>) :
    BannerAdapter<ActionType, IslandReceiverAdapter.IslandReceiverHolder>(mData) {

    /**
     * Passed to inflateLingDongIslandView on every bind. Assigning it does not rebind anything, so
     * pages already shown keep their old preview until they are bound again.
     */
    var type:Int = -1

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): IslandReceiverHolder {
        // The page is inflated with no parent, so it gets no layout params from one. They are set
        // here to fill the banner, with 24 pixels of padding on every side.
        return IslandReceiverHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_island_show, null)
                .also { view ->
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    view.setPadding(24,24,24,24)
                }
        )
    }

    override fun onBindView(
        holder: IslandReceiverHolder,
        data: ActionType,
        position: Int,
        size: Int
    ) {
        // Clearing first keeps a recycled holder from stacking the previous page's preview beside
        // the new one.
        holder.flReceiver.removeAllViews()
        AppReceiverManager.instance.inflateLingDongIslandView(holder.itemView.context, data,type).let {
            holder.flReceiver.addView(it)
        }
        // These defaults stay in place for every action not matched below, because the else branch
        // leaves them unchanged.
        var desTitle = "消息通知"
        var des = "来消息时，灵动岛显示消息提醒"
        when(data){
            ActionType.Blue,ActionType.BlueDisConnect -> {
                desTitle = "连接耳机"
                des = "连接蓝牙耳机，灵动岛显示动效"
            }
            ActionType.Charge,ActionType.Charging,ActionType.ChargeDisConnect -> {
                desTitle = "充电中"
                des = "正在充电，点击灵动岛展示充电动画"
            }
            ActionType.Custom -> {
                desTitle = "自定义文案"
                des = "点击灵动岛，展示自定义文案"
            }
            else -> {

            }
        }
        holder.tvTitle.text = desTitle
        holder.tvContent.text = des
    }


    class IslandReceiverHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(com.jallenia.tools.R.id.tvTitle)
        val tvContent: TextView = view.findViewById(com.jallenia.tools.R.id.tvContent)
        val flReceiver: FrameLayout = view.findViewById(R.id.flReceiver)
    }

}
