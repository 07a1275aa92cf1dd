/*
 * Span style that only sets a fixed grey text colour.
 */
package unnamed

import android.graphics.Color

/**
 * 灰色样式 Span
 */
object GreySpanStyle : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        // The colour string is in #AARRGGBB form, so FF makes it fully opaque.
        span.setColor(Color.parseColor("#FFAAAAAA"))
    }
}
