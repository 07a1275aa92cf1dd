/*
 * Refreshes the island dialog's title from the cached custom island message, so the header matches
 * the latest saved text.
 */
package unnamed

import android.app.Dialog
import android.widget.TextView
import com.jallenia.tools.R
import com.jallenia.wallpaper.databinding.DialogIslandManagerBinding
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache

/**
 * 设置灵动岛标题 Action
 */
class IslandMessageTitleSetter(
    private val binding: DialogIslandManagerBinding
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        val divider = binding.divider
        // The title view sits inside the divider view, so the lookup is scoped to it; the dialog
        // argument is not used.
        val titleTextView = divider.findViewById<TextView>(R.id.tvTitle)
        titleTextView.text = AppReceiverManagerCache.getIslandCustomMsg()
    }
}
