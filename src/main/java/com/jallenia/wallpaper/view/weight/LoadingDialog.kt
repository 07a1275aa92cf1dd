/*
 * A non-cancelable modal that shows loading text with jumping dots over a translucent dark card.
 * The view is built in onCreate, and show relies on it. Dismissing the dialog or detaching its
 * window both stop the dots and cancel loadingJob.
 */
package com.jallenia.wallpaper.view.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cstscomponent.all.R
import kotlinx.coroutines.Job
import net.frakbot.jumpingbeans.JumpingBeans

class LoadingDialog(context: Context) : Dialog(context, R.style.CommonDialog) {
    private var messageView: TextView? = null
    private var loadingJob: Job? = null
    private var dotsAnimator: JumpingBeans? = null //加载中的动画

    private fun setLoading(isLoading: Boolean){
    }

    override fun show() {
        super.show()
        setLoading(true)
        messageView?.text = context.getText(R.string.loading_txt)
        // messageView is assigned in onCreate, which super.show() triggers on the first show, so
        // this line must stay after that call.
        dotsAnimator = JumpingBeans.with(messageView!!)
            .appendJumpingDots()
            .setLoopDuration(500)
            .build()
    }

    override fun dismiss() {
        super.dismiss()

        loadingJob?.cancel()
        dotsAnimator?.stopJumping()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val v = LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null)
        setContentView(v)
        setCancelable(false)

        // An alpha of 102 out of 255 gives roughly 40% black.
        v.findViewById<CardView>(R.id.dialog_loading_bg).setCardBackgroundColor(Color.argb(102,0,0,0))
        messageView = v.findViewById(R.id.loading_dialog_txt)

    }

    override fun onDetachedFromWindow(){
        // This stops the animation even when the window goes away without dismiss.
        dotsAnimator?.stopJumping()
        loadingJob?.cancel()
        super.onDetachedFromWindow()
    }

}
