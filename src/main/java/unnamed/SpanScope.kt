/*
 * Builds styled text one segment at a time. Each append records in segmentStart where the new text
 * begins. The style calls made right after it attach a span from that start to the current end, so
 * a style only reaches the latest segment and must come after the append it styles. Every alias
 * here, for building, appending or styling, ends in the same append(text, style) and mark.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * 富文本构建：每段文字用 [append] 加入，随后的样式调用（颜色、点击、字号）作用于刚加入的这一段。
 * The other span helper names the code uses (buildSpan, SpanTextHelper.create, span/text,
 * appendLink, appendText, applySpan) build through this one class.
 */
class SpanScope : SpannableStringBuilder() {
    /**
     * Start offset of the segment added by the latest append(text, style); mark reads it as the
     * span start.
     */
    internal var segmentStart = 0

    fun setColor(color: Int) = mark(ForegroundColorSpan(color))

    fun color(color: Int) = setColor(color)

    fun setClickListener(action: () -> Unit) = mark(object : ClickableSpan() {
        override fun onClick(widget: View) = action()

        // Overrides without calling super, so neither the default underline nor the link colour is
        // applied, and the text keeps its own or a ForegroundColorSpan's colour.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    })

    fun clickable(action: () -> Unit) = setClickListener(action)

    fun setOnClick(action: () -> Unit) = setClickListener(action)

    /**
     * The float size is truncated toward zero, e.g. 15.9f becomes 15 px.
     */
    fun size(px: Float) = mark(AbsoluteSizeSpan(px.toInt()))

    fun absoluteSize(px: Int) = mark(AbsoluteSizeSpan(px))

    fun build(): SpannableStringBuilder = this

    private fun mark(span: Any) {
        // Exclusive at both ends, so text appended later does not pick up this span. Example:
        // after appending "ab" and then "cd", segmentStart is 2 and length is 4, so the span
        // covers "cd" only.
        setSpan(span, segmentStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** 加入一段文字并对它应用 [style]。 */
fun SpanScope.append(text: CharSequence, style: SpanScope.() -> Unit): SpanScope {
    // The start is recorded before the text goes in, so the span range is exactly the new text.
    segmentStart = length
    append(text)
    style()
    return this
}

fun SpanScope.appendLink(text: CharSequence, style: SpanScope.() -> Unit) = append(text, style)

fun SpanScope.appendText(text: CharSequence, style: SpanScope.() -> Unit = {}) = append(text, style)

fun applySpan(scope: SpanScope, text: CharSequence, style: (SpanScope) -> Unit) = scope.append(text, style)

fun buildSpan(block: SpanScope.() -> Unit): SpanScope = SpanScope().apply(block)

object SpanTextHelper {
    fun create(block: SpanScope.() -> Unit): SpanScope = buildSpan(block)
}

/** [span] 中一段文字的样式：颜色与点击。 */
class SpanStyle {
    var color: Int? = null
    var onClick: (() -> Unit)? = null
}

fun span(block: SpanScope.() -> Unit): SpanScope = buildSpan(block)

fun SpanScope.text(text: CharSequence) = append(text) {}

/**
 * A null field in SpanStyle adds no span; the colour span is set before the click span.
 */
fun SpanScope.span(text: CharSequence, style: SpanStyle.() -> Unit) = append(text) {
    val spanStyle = SpanStyle().apply(style)
    spanStyle.color?.let { setColor(it) }
    spanStyle.onClick?.let { setClickListener(it) }
}
