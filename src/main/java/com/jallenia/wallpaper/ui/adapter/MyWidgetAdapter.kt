/*
 * Shows the saved small widgets as a grid of preview images with names. A delete overlay on each
 * item is hidden or shown for the whole list, depending on the flag passed in at construction.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean
import com.cstscomponent.all.R
import unnamed.WidgetSize

/**
 * deleteMode is fixed for the adapter's lifetime. Switching modes needs a new adapter instance.
 */
class MyWidgetAdapter(
    private val deleteMode: Boolean
) : BaseQuickAdapter<SmallWidgetModelBean, BaseViewHolder>(
    R.layout.item_my_widget
) {

    override fun convert(holder: BaseViewHolder, item: SmallWidgetModelBean) {
        val iv = holder.getView<ImageView>(R.id.iv_model)

        // Only large widgets get replacement layout params: full parent width and content height.
        // Other sizes keep the params from the item layout.
        if (item.size == WidgetSize.Large.value) {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            iv.layoutParams = layoutParams
        }

        if (deleteMode) {
            holder.setGone(R.id.fl_delete, true)
        } else {
            holder.setVisible(R.id.fl_delete, true)
        }
        // modelRes is a drawable resource id, set straight onto the image view with no async
        // loading.
        holder.setImageResource(R.id.iv_model, item.modelRes)
        holder.setText(R.id.tv_model_name, item.modelName)
    }

}
