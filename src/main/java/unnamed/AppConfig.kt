package unnamed

import android.content.Context

/**
 * 应用基础信息；[AppConfigHolder.init] 注入实例。The companion answers for the running app: the saved
 * channel (set by the splash screen from the SDK), the version name, and whether the privacy
 * agreement was accepted.
 */
interface AppConfig {
    val channel: String
    val version: String

    /** The saved "agreement accepted" flag; false until the user accepts the agreement dialog. */
    fun isPrivacyAgreed(): Boolean = KvStore.get("is_accept_agreement", false) as Boolean

    companion object {
        const val DEFAULT_CHANNEL = "001"
        private const val KEY_CHANNEL = "app_channel"

        val instance: AppConfig get() = AppConfigHolder.config

        val channel: String get() = KvStore.get(KEY_CHANNEL, DEFAULT_CHANNEL) as String

        val channelName: String get() = channel

        val versionName: String
            get() {
                val context: Context = AppContextHolder.getContext()
                return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            }

        fun saveChannel(channel: String) = KvStore.put(KEY_CHANNEL, channel)

        fun getValue(): AppConfig = instance
    }
}
