/*
 * Lists installed apps. Each row shows the name and icon of a LocalAppBean wrapped in a
 * LetterPositionBean, and taps on a row are reported to an optional listener.
 */
package com.jallenia.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jallenia.wallpaper.bean.LocalAppBean
import com.jallenia.wallpaper.wxapi.TRBaseAdapter
import com.cstscomponent.all.R

import unnamed.LetterPositionBean

class LocalAppAdapter(dataList:List<LetterPositionBean<LocalAppBean>> , private val onItemClickListener:OnItemClickListener?)
    : TRBaseAdapter<LocalAppBean, LocalAppAdapter.ItemHolder>(dataList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_local_app, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemHolder, @SuppressLint("RecyclerView") position: Int) {
        // mData holds the letter wrappers, and the app itself is their data field.
        val itemData = mData[position]
        val app = itemData.data
        holder.tvAppName.text = app.appName
        holder.ivLogo.setImageDrawable(app.drawable)

        // The position captured at bind time is passed on. With a null listener the tap does
        // nothing.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(app, it, position)
        }

    }


    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAppName: TextView = itemView.findViewById(com.jallenia.ad.R.id.tv_app_name)
        val ivLogo: ImageView = itemView.findViewById(R.id.iv_image_logo)

    }

    /**
     * Declared as a fun interface, so callers can pass a lambda. It receives the tapped app, its
     * row view and its position.
     */
    fun interface OnItemClickListener {
        fun onItemClick(localAppDto: LocalAppBean, view: View?, position: Int)
    }
}
