/*
 * Sets a click listener that passes a click to the action only when enough time has passed since
 * the last accepted click. Every other helper here, including the two objects, forwards to it with
 * the same 500 ms default.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：距上一次被接受的点击不足 [interval] 毫秒的点击被丢弃。The other click helper names the
 * code uses below all come here.
 */
fun View.click(interval: Long = 500L, action: (View) -> Unit) {
    // The listener captures this value, so each click call gives its view its own timestamp;
    // calling again replaces the listener and starts over at zero.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The gap is measured from the last accepted click, not the last tap: with 500 ms, taps at
        // 1000, 1300 and 1600 run at 1000 and 1600 (600 ≥ 500). The zero check lets the first tap
        // through even when elapsedRealtime is still below interval.
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun View.clickWithDebounce(interval: Long = 500L, listener: (View) -> Unit) = click(interval, listener)

fun View.clickThrottle(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.clickWithTrigger(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.setOnClickListenerThrottled(interval: Int = 500, action: (View) -> Unit) = click(interval.toLong(), action)

fun View.setOnDebouncedClickListener(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.setOnThrottledClickListener(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.setOnDebounceClick(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.setClickWithInterval(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.setOnSingleClickListener(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.singleClick(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.throttleClick(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.onClick(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

fun View.setOnClick(interval: Long = 500L, action: (View) -> Unit) = click(interval, action)

object ClickUtils {
    fun throttleClick(view: View, interval: Long = 500L, action: (View) -> Unit) = view.click(interval, action)
}

object ViewClickUtils {
    fun throttleClick(view: View, interval: Long = 500L, action: (View) -> Unit) = view.click(interval, action)
}
