/*
 * Stores true under SETTING_WIDGET_TIPS, which SaveWidgetSettingsAction checks before showing its
 * dialog.
 */
package com.jallenia.wallpaper.ui.activity

import unnamed.KvStore

internal object TipsFlagSetter : () -> Unit {
    override fun invoke() {
        KvStore.put("SETTING_WIDGET_TIPS", true)
    }
}
