/*
 * Builds the agreement line of styled text by passing the span scope to two applySpan calls: grey
 * lead-in text, then the tappable membership agreement title.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * 构建协议文本 Span 的 lambda
 */
class AgreementSpanBuilder(
    private val activity: FragmentActivity
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        applySpan(span, "同意并接受", GreySpanStyle)
        applySpan(span, "《会员付费协议》", LinkSpanStyle(activity))
    }
}
