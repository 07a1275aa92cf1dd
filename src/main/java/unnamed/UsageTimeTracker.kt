/*
 * Accumulates app usage time in preferences. start stamps the session's begin time once, pause
 * adds the elapsed session to the stored total, and resume stamps the begin time again.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

object UsageTimeTracker {
    /**
     * Zero means no session has been stamped yet, and start and resume both test for it.
     */
    private var sessionStartMillis: Long = 0L

    private fun totalUseTime(): Long{
        // This is the stored total plus the running session; for example, 5000 stored and 2000
        // elapsed gives 7000.
        return currentSessionMillis() + loadStoredTotal()
    }

    private fun loadStoredTotal(): Long {
        return PrefsStore.getLong(AppContextHolder.getContext(), "total_use_time")
    }

    private fun currentSessionMillis(): Long {
        return System.currentTimeMillis() - sessionStartMillis
    }

    private fun saveTotalUseTime() {
        PrefsStore.saveLong(
            AppContextHolder.getContext(),
            "total_use_time",
            totalUseTime()
        )
    }

    /**
     * 初始化逻辑：记录开始时间并发送开始事件
     */
    fun start() {
        // 未开始时才记录开始时间
        if (sessionStartMillis == 0L) {
            sessionStartMillis = System.currentTimeMillis()

            PrefsStore.saveBoolean(
                AppContextHolder.getContext(),
                "has_start",
                true
            )
        }
        // The start event is posted on every call, even when a session is already running.
        EventBus.getDefault().post(UseTimeStartEvent())
    }

    /**
     * 恢复逻辑：重新记录开始时间
     */
    fun resume() {
        // 已开始或已有累计时长时才记录当前时间，否则忽略
        if (sessionStartMillis != 0L) {
            sessionStartMillis = System.currentTimeMillis()
        } else if (loadStoredTotal() > 0) {
            sessionStartMillis = System.currentTimeMillis()
        }
    }

    /**
     * 暂停逻辑：保存累计使用时长
     */
    fun pause() {
        // 将本次使用时长累加保存到本地，不清零开始时间
        if (sessionStartMillis != 0L) {
            saveTotalUseTime()
        }
    }
}
