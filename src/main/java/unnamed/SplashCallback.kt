package unnamed

/**
 * 开屏流程回调，由 [SdkManager.init] 驱动。
 */
interface SplashCallback {
    fun saveChannel(channel: String)

    fun onSplashStart()

    /** 协议已同意、SDK 已初始化，可以请求开屏广告 */
    fun onAdRequested()

    /** 首次启动：需要用户同意协议 */
    fun showAgreementDialog()

    fun onAgreed()
}
