/*
 * Binds a list of horse-race lamp configs in which position 0 is a "new custom" tile and every
 * later position shows a live preview. AppReceiverManager inflates that preview from the config.
 * selectedPosition decides which tile gets the highlighted stroke. Setting it does not refresh
 * anything by itself, so the caller must notify the adapter to redraw the old and new tiles.
 */
package com.jallenia.wallpaper.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemHorseRaceLampBinding
import com.jallenia.wallpaper.drawable.HorseRaceDrawableConfig
import com.jallenia.wallpaper.mananger.AppReceiverManager
import com.cstscomponent.all.R

class HorseRaceLampAdapter :
    BaseQuickAdapter<HorseRaceDrawableConfig, BaseDataBindingHolder<ItemHorseRaceLampBinding>>(R.layout.item_horse_race_lamp) {

    /**
     * Set from outside and compared with holder.layoutPosition during binding. The default of 0
     * selects the custom tile.
     */
    var selectedPosition = 0

    val selectedIndex get() = selectedPosition
    override fun convert(holder: BaseDataBindingHolder<ItemHorseRaceLampBinding>, item: HorseRaceDrawableConfig) {
        // 处理数据绑定操作
        val binding = holder.dataBinding
        if (binding != null) {

            //隐藏主题图标
            binding.ivTheme.visibility = View.GONE

            //处理vip配置
            if (holder.layoutPosition != 0 && item.isVip){
                binding.ivVipIcon.visibility = View.VISIBLE
            }else{
                binding.ivVipIcon.visibility = View.GONE
            }

            // 删除包装容器里面的子View
            binding.flPreviewContainer.removeAllViews()

            // The preview container was cleared just above. Holders are recycled, so without that
            // step each rebind would stack another preview view.
            if (holder.layoutPosition != 0){
                binding.layoutNewCustom.visibility = View.GONE
                binding.layoutChoice.visibility = View.VISIBLE
                binding.flPreviewContainer.addView(
                    AppReceiverManager.instance.inflateHorseRaceLampViewByConfig(holder.itemView.context, item, 1, 3)
                )
            }else{
                binding.layoutNewCustom.visibility = View.VISIBLE
                binding.layoutChoice.visibility = View.GONE
            }

            // 选中时更新标签样式
            when {
                // The order of these branches matters. Position 0 highlights layoutNewCustom, and
                // other selected rows highlight layoutChoice. For example, with selectedPosition =
                // 2, row 0 takes the else branch and turns grey, while row 2 gets the gold stroke
                // on layoutChoice. Only the else branch resets both layouts.
                selectedPosition == holder.layoutPosition && selectedPosition == 0 -> {
                    binding.layoutNewCustom.shapeBuilder?.setStrokeColor(Color.parseColor("#FFFFCA5E"))?.setStrokeWidth(1)?.applyTo(binding.layoutNewCustom)
                }
                selectedPosition == holder.layoutPosition -> {
                    binding.layoutChoice.shapeBuilder?.setStrokeColor(Color.parseColor("#FFFFCA5E"))?.setStrokeWidth(1)?.applyTo(binding.layoutChoice)
                }
                else -> {
                    // 未选中时更新标签样式
                    binding.layoutNewCustom.shapeBuilder?.setStrokeColor(Color.parseColor("#FFF1F1F1"))?.setStrokeWidth(1)?.applyTo(binding.layoutNewCustom)
                    binding.layoutChoice.shapeBuilder?.setStrokeColor(Color.parseColor("#FFF1F1F1"))?.setStrokeWidth(1)?.applyTo(binding.layoutChoice)
                }
            }
        }
    }

}
