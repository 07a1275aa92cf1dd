/*
 * Handles a LocalAppAdapter item click by dismissing the given dialog and passing the chosen
 * LocalAppBean to the callback.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.jallenia.wallpaper.bean.LocalAppBean
import com.jallenia.wallpaper.ui.adapter.LocalAppAdapter

class AppPickListener(
    private val dialog: Dialog,
    private val callback: (LocalAppBean) -> Unit
) : LocalAppAdapter.OnItemClickListener {
    override fun onItemClick(appData: LocalAppBean, view: View?, position: Int) {
        // The dismissal comes first, so the callback always runs after the dialog closes.
        dialog.dismiss()
        callback(appData)
    }
}
