/*
 * Each row of item_local_app shows a LocalAppBean's appName and its drawable as the logo. The name
 * view's id is taken from the com.jallenia.ad R class.
 */
package com.jallenia.wallpaper.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cstscomponent.all.R
import com.jallenia.wallpaper.bean.LocalAppBean

/**
 * The preset apps offered when the installed apps can't be listed.
 */
class DefaultLocalAppAdapter : BaseQuickAdapter<LocalAppBean, BaseViewHolder>(R.layout.item_local_app) {
    override fun convert(holder: BaseViewHolder, item: LocalAppBean) {
        holder.setText(com.jallenia.ad.R.id.tv_app_name, item.appName)
        holder.getView<ImageView>(R.id.iv_image_logo).setImageDrawable(item.drawable)
    }
}
