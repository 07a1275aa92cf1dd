/*
 * Opens the membership payment agreement in the app's web view page.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.view.activity.WebViewActivity

/**
 * 打开《会员付费协议》WebView Action
 */
class OpenAgreementWebViewAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        // The URL is read from the config when the action runs, under the extra key "url".
        intent.putExtra("url", ConfigHolder.config.userAgreementUrl)
        activity.startActivity(intent)
    }
}
