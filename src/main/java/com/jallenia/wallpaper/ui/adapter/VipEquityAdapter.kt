/*
 * Fills each membership benefit row with its name, description and icon resource, using the
 * holder's chained setters so all three views are set on every bind.
 */
package com.jallenia.wallpaper.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.bean.VipEquityBean
import com.cstscomponent.all.R

class VipEquityAdapter:BaseQuickAdapter<VipEquityBean,BaseViewHolder>(R.layout.item_vip_equity) {
    override fun convert(holder: BaseViewHolder, item: VipEquityBean) {
            holder.setText(R.id.tv_equity_name,item.name)
                .setText(R.id.tv_equity_desc,item.desc)
                .setImageResource(R.id.iv_equity,item.imageRes)
    }
}
