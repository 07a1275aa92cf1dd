/*
 * Runs queued start-up tasks one at a time from a single shared queue, and setup must come before
 * start. start pops the next task into current and shows an interstitial itself for the two
 * interstitial types. Any other task goes to the listener. Each completion calls start again,
 * until an empty queue reports onTaskCompleted.
 */
package unnamed

import android.app.Activity
import com.jallenia.base.base.BaseActivity
import com.jallenia.startover_lib.taskchain.TaskType

/**
 * 首页启动任务链：按顺序逐个执行任务，上一个完成后才开始下一个。插屏任务由本类展示广告并在关闭后
 * 自行完成；其他任务交给监听方处理，处理完后调用 [completeTask]。
 */
object TaskChainManager {
    private val tasks = ArrayList<TaskType>()
    private var listener: TaskChainListener? = null
    private var current: TaskType? = null

    fun setup(activity: Activity, taskTypes: List<TaskType>, listener: TaskChainListener) {
        tasks.clear()
        tasks.addAll(taskTypes)
        this.listener = listener
        current = null
    }

    fun start(activity: Activity) {
        val next = tasks.removeFirstOrNull()
        current = next
        when (next) {
            null -> listener?.onTaskCompleted()
            TaskType.INTERSTITIAL_1, TaskType.INTERSTITIAL_2 ->
                (activity as BaseActivity<*, *>).showInterstitialAd { completeTask(activity, next) }
            else -> listener?.onTaskRequired(next)
        }
    }

    fun completeTask(activity: Activity, type: TaskType) {
        // A completion for any task other than the one in progress, or after the activity is
        // finishing, is ignored, so the chain cannot advance twice.
        if (type == current && !activity.isFinishing) {
            start(activity)
        }
    }
}
