package unnamed

/** Whether the notification listener (NotificationServices) is bound and running. */
object ServiceState {
    @Volatile
    var running = false
}

object NotificationServiceUtil {
    fun isServiceRunning(): Boolean = ServiceState.running
}
