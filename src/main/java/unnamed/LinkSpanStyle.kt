/*
 * Span style for the agreement link: a fixed colour plus a click action.
 */
package unnamed

import android.graphics.Color
import androidx.fragment.app.FragmentActivity

/**
 * 链接样式 Span
 */
class LinkSpanStyle(
    private val activity: FragmentActivity
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.setColor(Color.parseColor("#FFFFEC88"))
        // Each styling builds a new action that opens the agreement page from this activity.
        span.setClickListener(OpenAgreementWebViewAction(activity))
    }
}
