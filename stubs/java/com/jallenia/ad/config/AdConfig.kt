/*
 * Stand-in for the ad SDK's configuration types (com.jallenia.ad, not served): the values the
 * app's AdConfigProvider hands to SQAdManager.init. The stand-in loads no ad, so only the splash
 * settings (the warm-start activity and the launcher activity) are read.
 */
package com.jallenia.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}

class SplashAdConfig(
    val adId: String,
    val maxCount: Int,
    val interval: Int,
    val type: Int,
    val hotSplashActivity: Class<*>,
    val splashActivity: Class<*>,
    val timeout: Long,
)

class RewardVideoAdConfig(val adId: String, val maxCount: Int, val interval: Int)

class InterstitialAdConfig(val adId: String, val maxCount: Int, val interval: Int)

class FeedAdConfig(val adId: String, val maxCount: Int, val interval: Int)

class FullAdConfig(val adId: String, val maxCount: Int, val interval: Int)

class AdConfig(
    val baseUrl: String,
    val appName: String,
    val channel: String,
    val versionName: String,
    val appId: String,
    val isAcceptAgreement: Boolean,
    val adCfgUserId: AdCfgInject,
    val appCode: String,
    val selectTabPosition: Int,
    val splash: SplashAdConfig,
    val reward: RewardVideoAdConfig,
    val interstitial: InterstitialAdConfig,
    val feed: FeedAdConfig,
    val full: FullAdConfig,
)
