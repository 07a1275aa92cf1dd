/*
 * Inflates the layout id given to the secondary constructor as the dialog's content, then passes
 * the created view to setViewData, which subclasses override to fill it. With the no-argument
 * constructor, layoutId stays 0 and no view is inflated. In onStart the window gets a transparent
 * background, full width and wrapped height.
 */
package com.jallenia.wallpaper.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * 透明背景、居中的布局对话框：以 [layoutId] 为内容，视图创建后交给 [setViewData] 填充。
 */
open class QQClearDialog() : DialogFragment() {
    private var layoutId = 0

    constructor(layoutId: Int) : this() {
        this.layoutId = layoutId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId == 0) null else inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewData(view)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun setViewData(viewLayout: View) {
    }

    fun isDialogShowing(): Boolean = dialog?.isShowing == true
}
