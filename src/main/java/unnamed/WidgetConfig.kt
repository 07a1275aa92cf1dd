package unnamed

/**
 * 应用运行配置（[ConfigHolder.config]）：广告与会员开关、协议页地址。The switches a remote config
 * would turn have their plain defaults here: the start-up tasks and ads run, and the agreement must
 * be ticked before paying.
 */
interface WidgetConfig : SdkConfig {
    val canShowAds: Boolean

    fun shouldDisableAds(): Boolean

    fun isTemporaryMemberAllowed(): Boolean

    fun hasPaidAccess(): Boolean

    val isAdEnabled: Boolean get() = canShowAds && !shouldDisableAds()

    fun isShowAd(): Boolean = isAdEnabled && !hasPaidAccess()

    fun isAdOpen(): Boolean = isShowAd()

    /** 会员或临时会员 */
    fun isVip(): Boolean = hasPaidAccess()

    fun isFirstTasksClosed(): Boolean = false

    fun isSecondInterstitialClosed(): Boolean = false

    fun isSkipCountDown(): Boolean = false

    fun isShowEquityTag(): Boolean = true

    val isTemporaryVipHidden: Boolean get() = false

    val isAgreementRequired: Boolean get() = true

    val oneKeyLoginSecret: String get() = ""

    val userAgreementUrl: String get() = "file:///android_asset/user_agreement.html"

    val serviceAgreementUrl: String get() = userAgreementUrl

    val agreementUrl: String get() = userAgreementUrl

    val privacyPolicyUrl: String get() = "file:///android_asset/privacy_policy.html"

    val privacyUrl: String get() = privacyPolicyUrl

    val filingNumber: String get() = icpRecord

    val filingNumberUrl: String get() = companyUrl

    fun getBaseUrl(): String

    /** 重新读取配置；配置都在本地，无需刷新。 */
    fun refresh() {}
}
