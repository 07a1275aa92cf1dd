/*
 * Binds IslandConfig items in the same pattern as the horse-race lamp list. Position 0 is a "new
 * custom" tile, and later positions show the config's icon inside layoutChoice. selectedPosition
 * picks the tile that gets a gold stroke, and all other tiles get a grey one. ivMark is hidden for
 * every row. The VIP label only shows on positions after 0 whose config is VIP. Changing
 * selectedPosition does not redraw on its own, so the caller must notify the adapter.
 */
package com.jallenia.wallpaper.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemIslandBinding
import com.jallenia.wallpaper.mananger.IslandConfig
import com.cstscomponent.all.R

class IslandAdapter :
    BaseQuickAdapter<IslandConfig, BaseDataBindingHolder<ItemIslandBinding>>(R.layout.item_island) {

    /**
     * Compared with holder.layoutPosition in convert. The default of 0 selects the custom tile.
     */
    var selectedPosition = 0

    val selectedIndex get() = selectedPosition
    override fun convert(holder: BaseDataBindingHolder<ItemIslandBinding>, item: IslandConfig) {
        // 处理数据绑定操作
        val binding = holder.dataBinding
        if (binding != null) {

            //处理vip配置
            binding.ivMark.visibility = View.GONE
            if (holder.layoutPosition != 0 && item.isVip){
                binding.tvVip.visibility = View.VISIBLE
            }else{
                binding.tvVip.visibility = View.GONE
            }

            if (holder.layoutPosition != 0){
                binding.layoutNewCustom.visibility = View.GONE
                binding.layoutChoice.visibility = View.VISIBLE

                // iconId is only applied to non-custom rows, because row 0 hides layoutChoice.
                binding.ivTheme.setImageResource(item.iconId)
            }else{
                binding.layoutNewCustom.visibility = View.VISIBLE
                binding.layoutChoice.visibility = View.GONE
            }

            // 选中时更新标签样式
            when {
                // Row 0 highlights layoutNewCustom, and any other selected row highlights
                // layoutChoice. For example, with selectedPosition = 0, row 0 turns gold and every
                // other row falls through to grey.
                selectedPosition == holder.layoutPosition && selectedPosition == 0 -> {
                    binding.layoutNewCustom.shapeBuilder?.setStrokeColor(Color.parseColor("#FFFFCA5E"))?.setStrokeWidth(1)?.applyTo(binding.layoutNewCustom)
                }
                selectedPosition == holder.layoutPosition -> {
                    binding.layoutChoice.shapeBuilder?.setStrokeColor(Color.parseColor("#FFFFCA5E"))?.setStrokeWidth(1)?.applyTo(binding.layoutChoice)
                }
                else -> {
                    // 未选中时更新标签样式
                    binding.layoutNewCustom.shapeBuilder?.setStrokeColor(Color.parseColor("#FFF1F1F1"))?.setStrokeWidth(1)?.applyTo(binding.layoutNewCustom)
                    // Both layouts are reset, so a recycled holder does not keep a gold stroke
                    // from an earlier selection.
                    binding.layoutChoice.shapeBuilder?.setStrokeColor(Color.parseColor("#FFF1F1F1"))?.setStrokeWidth(1)?.applyTo(binding.layoutChoice)
                }
            }
        }
    }

}
