/*
 * Creates its dialog on the activity passed in, with the CommonDialog style and pinned to the
 * bottom, while onCreateView supplies the content. The voice and mute rows close the dialog and
 * then pass true or false to the listener from setOnConfirmListener. Cancel closes it without any
 * callback, and if no listener is set a choice only closes the dialog.
 */
package com.jallenia.wallpaper.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.cstscomponent.all.R

/**
 * 设置视频壁纸前选择有声或静音；选择后回调 [setOnConfirmListener] 的监听（true 为有声）。
 */
class VideoWallpaperDialog(private val activity: AppCompatActivity) : DialogFragment() {

    private var onConfirm: ((Boolean) -> Unit)? = null

    fun setOnConfirmListener(listener: (voice: Boolean) -> Unit) {
        onConfirm = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(activity, R.style.CommonDialog).apply { window?.setGravity(Gravity.BOTTOM) }

    /**
     * DialogFragment places the view returned here into the dialog from onCreateDialog as its
     * content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_video_wallpaper, container, false)
        view.findViewById<View>(R.id.tv_voice).setOnClickListener { choose(true) }
        view.findViewById<View>(R.id.tv_mute).setOnClickListener { choose(false) }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        return view
    }

    private fun choose(voice: Boolean) {
        dismiss()
        onConfirm?.invoke(voice)
    }
}
