/*
 * Shows a bottom-anchored dialog with two avatar-sharing choices. A tap closes the dialog and then
 * reports 1 for square or 2 for circle to the listener from setOnShareItemClick; with no listener
 * set, a tap only closes it.
 */
package com.jallenia.wallpaper.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.cstscomponent.all.R

/**
 * 分享头像：方形（1）或圆形（2），点选后回调 [setOnShareItemClick] 的监听。
 */
class ShareDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    private var onShareItemClick: ((Int) -> Unit)? = null

    fun setOnShareItemClick(listener: (index: Int) -> Unit) {
        onShareItemClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null)
        setContentView(view)
        window?.setGravity(Gravity.BOTTOM)
        view.findViewById<View>(R.id.tv_share_square).setOnClickListener { choose(1) }
        view.findViewById<View>(R.id.tv_share_circle).setOnClickListener { choose(2) }
    }

    /**
     * Dismiss comes before the callback, so the listener runs with this dialog already gone.
     */
    private fun choose(index: Int) {
        dismiss()
        onShareItemClick?.invoke(index)
    }
}
