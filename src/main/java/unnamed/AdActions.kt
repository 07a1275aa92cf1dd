/*
 * Returns a callback logging the simple class name of the given activity.
 */
package unnamed

import android.app.Activity

/**
 * 激励视频开始前要做的事：记一条日志，广告本身由 BaseActivity.showRewardAd 播放。
 */
object AdActions {

    fun getPreAction(): (Activity) -> Unit = { activity -> LogUtil.log("reward ad before ${activity.javaClass.simpleName}") }
}
