/*
 * Contract the Application object fulfils: SdkManager casts the application to this type to record
 * privacy consent and to build the ad configuration.
 */
package unnamed

import android.content.Context
import com.jallenia.ad.config.AdConfig

/**
 * 第三方 SDK 与接口所需的应用参数：请求头、公共参数、广告位与协议状态。
 */
interface SdkConfig : AppConfig {
    val appId: String
    val umengKey: String
    val companyUrl: String
    val icpRecord: String
    val placeholder: String
    val projectId: String
    val appCode: String
    val productId: String
    val isSpecialChannel: Boolean
    val platform: String
    val token: String
    val wxAppId: String
    val ttAppId: String
    val rewardAdId: String
    val feedAdId: String
    val splashAdId: String
    val otherAdId: String
    val appClient: String
    val sourceId: String

    /**
     * Takes a parameter map and returns one; whether it returns the same instance is up to each
     * implementation.
     */
    fun addRequestHeaders(params: HashMap<String, Any>): HashMap<String, Any>

    fun addCommonParams(params: HashMap<String, Any>, url: String): HashMap<String, Any>

    fun getApiPathMap(): HashMap<String, ArrayList<String>?>

    fun isPrivacyAccepted(): Boolean

    /**
     * SdkManager calls this first once the agreement is accepted, before the user id and ad setup.
     */
    fun onPrivacyAccepted()

    fun isAgreementAccepted(): Boolean

    fun buildAdConfig(context: Context): AdConfig
}
