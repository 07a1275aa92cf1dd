package unnamed

/**
 * 埋点：统计 SDK 未接入，事件只写日志。
 */
object Analytics {
    fun onEvent(event: String) {
        LogUtil.log("Analytics", event)
    }
}
