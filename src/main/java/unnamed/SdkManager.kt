/*
 * Runs the splash-time SDK start: init saves the channel, then either continues at once when the
 * agreement flag is stored or asks the callback to show the agreement dialog. initAfterAgreement
 * records privacy consent, creates a random user id if none exists, initializes the ad manager,
 * sets ready, and then reports agreement and the ad request, in that order.
 */
package unnamed

import android.app.Application
import android.os.Build
import com.jallenia.ad.SQAdManager
import java.util.UUID

/**
 * 第三方 SDK 管理：开屏时决定先弹协议还是直接初始化；协议同意后才初始化广告 SDK 并生成匿名用户标识。
 */
object SdkManager {
    private var ready = false
    private var certificate: String? = null
    private var callback: SplashCallback? = null

    /** 协议弹窗是否需要勾选确认（特定渠道） */
    var showExtraAgreement = false

    /** SDK 分配的匿名用户名；协议同意前为空 */
    val userName: String
        get() = userId().let { if (it.isEmpty()) "" else "用户" + it.takeLast(6) }

    /** 读取 assets 中的证书（OAID 等 SDK 使用）；没有则跳过。 */
    fun loadCertificate(path: String) {
        // Any failure to open or read the asset leaves certificate null.
        certificate = runCatching {
            AppContextHolder.getContext().assets.open(path).bufferedReader().use { it.readText() }
        }.getOrNull()
    }

    fun init(application: Application, channel: String, callback: SplashCallback) {
        this.callback = callback
        callback.saveChannel(channel)
        callback.onSplashStart()
        // With nothing stored, the default false sends a first launch to the agreement dialog.
        if (KvStore.get("is_accept_agreement", false) as Boolean) {
            initAfterAgreement(application, callback)
        } else {
            callback.showAgreementDialog()
        }
    }

    /** 协议已同意：初始化广告 SDK，然后请求开屏广告。 */
    fun initAfterAgreement(application: Application, callback: SplashCallback) {
        // The application must implement SdkConfig, or this cast throws ClassCastException.
        val config = application as SdkConfig
        config.onPrivacyAccepted()
        // Only an empty id is replaced, so once sdk_user_id holds a value later calls keep it.
        if (userId().isEmpty()) {
            KvStore.put("sdk_user_id", UUID.randomUUID().toString())
        }
        SQAdManager.init(application, config.buildAdConfig(application))
        ready = true
        callback.onAgreed()
        callback.onAdRequested()
    }

    fun isReady(): Boolean = ready

    fun userId(): String = KvStore.get("sdk_user_id", "") as String

    fun getDeviceModel(): String = Build.MODEL

    fun release() {
        callback = null
    }
}
