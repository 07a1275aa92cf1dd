/*
 * Switches a tab's custom view between selected and unselected looks. The selected tab shows its
 * indicator image with 18sp dark bold text, and the unselected one hides it with 16sp lighter bold
 * text. Tabs whose custom view lacks tab_name are left unchanged.
 */
package com.jallenia.wallpaper.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.cstscomponent.all.R
import com.google.android.material.tabs.TabLayout
import unnamed.hide
import unnamed.show

class TabStyleListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // 选中项样式
        tab?.customView?.findViewById<TextView>(R.id.tab_name)?.apply {
            tab.customView?.findViewById<ImageView>(R.id.iv_selected)?.show()

            textSize = 18f
            setTextColor(Color.parseColor("#FF333333"))
            setTypeface(null,Typeface.BOLD)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tab_name)?.apply {
            tab.customView?.findViewById<ImageView>(R.id.iv_selected)?.hide()
            // 未选中项样式
            textSize = 16f
            setTextColor(Color.parseColor("#FF777F9F"))
            setTypeface(null,Typeface.BOLD)
        }
    }

    /**
     * Reselecting keeps the current look, so nothing is done.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
