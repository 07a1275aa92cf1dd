/*
 * How TaskChainManager hands a task to the page and reports the chain done.
 */
package unnamed

import com.jallenia.startover_lib.taskchain.TaskType

/**
 * 任务链回调：轮到需要页面处理的任务时 [onTaskRequired]，全部完成时 [onTaskCompleted]。
 */
interface TaskChainListener {
    fun onTaskRequired(type: TaskType)

    fun onTaskCompleted()
}
