/*
 * Opens the dialog for editing the island title message on click.
 */
package unnamed

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.databinding.DialogIslandManagerBinding

/**
 * 打开编辑灵动岛标题 Dialog
 */
class IslandSettingClickListener(
    private val activity: BaseActivity<*, *>,
    private val binding: DialogIslandManagerBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Hands over a setter bound to this binding, so the title shown in the island dialog can
        // be refreshed from the cache.
        AppDialogs.showEditMsgDialog(
            activity, IslandMessageTitleSetter(binding)
        )
    }
}
