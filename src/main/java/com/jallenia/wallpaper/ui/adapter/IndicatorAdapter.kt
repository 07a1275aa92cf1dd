/*
 * Draws one dot per ActionType, filling the selected dot solid black and the others translucent
 * black.
 */
package com.jallenia.wallpaper.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemIndicatorBinding
import com.jallenia.wallpaper.mananger.ActionType
import com.cstscomponent.all.R

class IndicatorAdapter(data: MutableList<ActionType>) :
    BaseQuickAdapter<ActionType, BaseDataBindingHolder<ItemIndicatorBinding>>(
        R.layout.item_indicator,
        data
    ) {

    private var selectedPosition = 0

    /**
     * This only stores the index. The dots change color after the caller notifies the adapter and
     * convert runs again.
     */
    fun setSelectedIndex(index: Int) {
        selectedPosition = index
    }


    override fun convert(holder: BaseDataBindingHolder<ItemIndicatorBinding>, item: ActionType) {
        val binding = holder.dataBinding
        if (binding != null) {
            // 选中时更新标签样式
            if (selectedPosition == holder.layoutPosition) {
                binding.ivPoint.shapeBuilder?.setSolidColor(Color.parseColor("#FF000000"))
                    ?.applyTo(binding.ivPoint)
            } else {
                // 未选中时更新标签样式
                binding.ivPoint.shapeBuilder?.setSolidColor(Color.parseColor("#40000000"))
                    ?.applyTo(binding.ivPoint)
            }
        }
    }
}
