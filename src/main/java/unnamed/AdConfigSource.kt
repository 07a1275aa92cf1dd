/*
 * Declares the app facts that an ad and analytics setup reads, and the one call that builds an
 * AdConfig from them for a given Context.
 */
package unnamed

import android.content.Context
import com.jallenia.ad.config.AdConfig

/**
 * 广告与统计 SDK 需要的应用信息。
 */
interface AdConfigSource {
    val productId: String
    val appId: String
    val channel: String
    val version: String
    val appCode: String
    val isAgreementAccepted: Boolean
    val umengKey: String

    fun buildAdConfig(context: Context): AdConfig
}
