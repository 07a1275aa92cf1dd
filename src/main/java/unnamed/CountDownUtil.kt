/*
 * Runs a once-a-second countdown on the main dispatcher inside the caller's scope;
 * CountDownUtil.countDown is the same call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 协程倒计时：在主线程每秒回调一次剩余秒数（seconds, seconds - 1, ..., 1），之后回调 onFinish；
 * scope 结束或返回的 Job 被取消时停止。
 */
fun countDownCoroutines(seconds: Long, onTick: (Long) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    scope.launch(Dispatchers.Main) {
        // With seconds = 3 the ticks are 3, 2, 1, and onFinish comes one second after tick 1; zero
        // or a negative value gives no tick and an immediate onFinish.
        for (left in seconds downTo 1) {
            onTick(left)
            delay(1000)
        }
        onFinish()
    }

object CountDownUtil {
    fun countDown(seconds: Long, onTick: (Long) -> Unit, onFinish: () -> Unit, scope: CoroutineScope) =
        countDownCoroutines(seconds, onTick, onFinish, scope)
}
