package com.jallenia.wallpaper.ui.activity

import unnamed.KvStore

internal object TipsFlagSetterAlt : () -> Unit {
    /**
     * SaveWidgetSettingsActionAlt reads the same key, and a true value skips its dialog.
     */
    override fun invoke() {
        KvStore.put("SETTING_WIDGET_TIPS", true)
    }
}
