/*
 * Describes this app's ad setup to the ad library through the AdConfigSource contract. It combines
 * fixed ids, channel and version from AppConfig, and agreement consent read from KvStore.
 * buildAdConfig gathers these with the ad unit ids from ConfigHolder.config into one AdConfig, so
 * ConfigHolder must be loaded before it is called.
 */
package unnamed

import android.content.Context
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.wallpaper.ui.activity.FrontActivity
import com.jallenia.wallpaper.ui.activity.WallpaperSplashActivity
import com.cstscomponent.all.R

class AdConfigProvider : AdConfigSource{

    /**
     * Reuses appCode, so productId and appCode both report "59".
     */
    override val productId: String
        get() = appCode

    override val appId: String
        get() = "100001"

    override val channel: String
        get() = AppConfig.channel

    override val version: String
        get() = AppConfig.versionName
    override val appCode: String
        get() = "59"

    /**
     * This is read on every access, so consent given after startup shows up in the next
     * buildAdConfig call; it stays false until the key is stored.
     */
    override val isAgreementAccepted: Boolean
        get() = KvStore.get("is_accept_agreement", false) as Boolean

    /**
     * Builds a new AdConfig on each call; the interstitial and full-screen slots share
     * ConfigHolder's otherAdId.
     */
    override fun buildAdConfig(context: Context): AdConfig {
        return AdConfig(
            baseUrl = ConfigHolder.config.getBaseUrl(),
            appName = context.getString(R.string.app_name),
            channel = channel,
            versionName = version,
            appId = appId,
            isAcceptAgreement = isAgreementAccepted,
            adCfgUserId = AdCfgUserId(),
            appCode = appCode,
            selectTabPosition = 1,
            splash = SplashAdConfig(
                ConfigHolder.config.splashAdId,
                Int.MAX_VALUE,
                0,
                1,
                FrontActivity::class.java,
                WallpaperSplashActivity::class.java,
                5000L,
            ),
            reward = RewardVideoAdConfig(ConfigHolder.config.rewardAdId, 1, 0),
            interstitial = InterstitialAdConfig(ConfigHolder.config.otherAdId, 1, 0),
            feed = FeedAdConfig(ConfigHolder.config.feedAdId, Int.MAX_VALUE, 0),
            full = FullAdConfig(ConfigHolder.config.otherAdId, 1, 0),
        )
    }

    override val umengKey: String
        get() = "YOUR_UMENG_APP_KEY"
}
