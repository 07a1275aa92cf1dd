/*
 * Renders membership plans as a list with one row highlighted as selected. Each row shows a price
 * with a separately sized currency sign, a title placed by row position, and a tips icon hidden
 * when the plan has no tips. selectPosition is read only inside convert, so rows must be rebound
 * before a change to it shows.
 */
package com.jallenia.wallpaper.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.allen.library.shape.ShapeConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.bean.VipComboModel
import com.cstscomponent.all.R
import unnamed.appendText
import unnamed.buildSpan
import unnamed.toPx

class VipAdapter : BaseQuickAdapter<VipComboModel, BaseViewHolder>(R.layout.item_vip_info) {

    /**
     * Compared with each row's layoutPosition, so the default 0 highlights the first row until
     * changed.
     */
    var selectPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: VipComboModel) {
        val slContainer = holder.getView<ShapeConstraintLayout>(R.id.sl_container)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)

        // 构建价格富文本
        tvPrice.text = buildSpan {
            // 货币符号 ￥，单独设置字号
            appendText("￥") {
                absoluteSize(16.toPx())
            }
            // 价格金额
            appendText(item.price.orEmpty())
        }.build()

        // Row 0 shows only the bottom title and every other row only the top one. Both views are
        // set on every bind because recycled holders keep the visibility left by the previous row.
        if (holder.layoutPosition == 0) {
            // 第一个位置只显示下方标题
            holder.setGone(R.id.tv_top_title, true)
            holder.setVisible(R.id.tv_bottom_title, true)
            holder.setText(R.id.tv_bottom_title, item.title)
        } else {
            // 其他位置只显示上方标题
            holder.setVisible(R.id.tv_top_title, true)
            holder.setGone(R.id.tv_bottom_title, true)
            holder.setText(R.id.tv_top_title, item.title)
        }

        // 根据是否需要显示提示信息来设置图标的可见性
        holder.setGone(com.jallenia.tools.R.id.iv_tips, item.tips.isNullOrEmpty())

        // 根据当前选择的位置动态改变容器的背景颜色
        if (selectPosition == holder.layoutPosition) {
            // Shape colour is rebuilt in both branches so a recycled row never keeps an old
            // highlight.
            slContainer.shapeBuilder?.solidColor(Color.parseColor("#FFF1D8A8"))?.applyTo(slContainer)
        } else {
            slContainer.shapeBuilder?.solidColor(Color.parseColor("#FF222222"))?.applyTo(slContainer)
        }
    }
}
