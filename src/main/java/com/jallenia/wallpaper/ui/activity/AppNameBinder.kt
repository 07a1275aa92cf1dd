/*
 * Shows the chosen app's name in the given TextView, then passes the same app on to the callback.
 */
package com.jallenia.wallpaper.ui.activity

import android.widget.TextView
import com.jallenia.wallpaper.bean.LocalAppBean

internal class AppNameBinder(
    private val view: TextView,
    private val callback: (LocalAppBean) -> Unit
) : (LocalAppBean) -> Unit {
    override fun invoke(app: LocalAppBean) {
        view.text = app.appName
        callback(app)
    }
}
