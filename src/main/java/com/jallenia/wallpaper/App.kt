/*
 * Acts as the process-wide Application and as the configuration source that shared networking, ad
 * and SDK code reads through the WidgetConfig and SdkConfig interfaces. onCreate wires the app in
 * a fixed order. It stores the global context, creates the app-level ViewModelStore and registers
 * itself in ConfigHolder. It then sets up downloads, wallpaper settings, the certificate, storage
 * and receivers, and finally fetches server time before scheduling temporary-membership expiry. Ad
 * visibility is derived from privacy consent, SDK readiness and the membership state held by
 * UserInfoManager. The memory callbacks release Glide's image cache.
 */
package com.jallenia.wallpaper

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdConfig
import com.jallenia.wallpaper.config.WallpaperConfig
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.jallenia.wallpaper.util.CommonUtil
import com.tencent.mmkv.MMKV
import unnamed.AdConfigProvider
import unnamed.ApiHelper
import unnamed.AppConfig
import unnamed.AppConfigHolder
import unnamed.AppStartup
import unnamed.ConfigHolder
import unnamed.LogUtil
import unnamed.ReceiverRegistry
import unnamed.SdkConfig
import unnamed.SdkManager
import unnamed.ThirdPartyInit
import unnamed.UserInfoManager
import unnamed.WidgetConfig
import java.util.ArrayList

class App : Application(), ViewModelStoreOwner, WidgetConfig, SdkConfig {

    /**
     * Several values below, such as the app id, keys, channel, codes, version, product id and the
     * ad config, are read from this provider on each access rather than cached in this class.
     */
    private val appInfo = AdConfigProvider()

    private lateinit var mAppViewModelStore: ViewModelStore
    /**
     * Held only in memory: it starts false in each process, and only onPrivacyAccepted sets it;
     * nothing in this class writes it to storage.
     */
    private var privacyAccepted: Boolean = false

    override val appId: String
        get() = appInfo.appId

    override val umengKey: String
        get() = appInfo.umengKey

    override val channel: String
        get() = appInfo.channel

    override val companyUrl: String
        get() = "http://company.example"

    override val icpRecord: String
        get() = "备案号：ICP备00000000号-1"

    override val placeholder: String
        get() = ""

    override val projectId: String
        get() = "59"

    override val appCode: String
        get() = appInfo.appCode

    override val version: String
        get() = appInfo.version

    /**
     * True when consent and SDK readiness allow SDK start-up, or when the user is VIP or has an
     * active temporary membership; for example, a VIP user who has not yet consented still gets
     * true.
     */
    override val canShowAds: Boolean
        get() = canInitSdks() || isTemporaryMemberAllowed()

    override val productId: String
        get() = appInfo.productId

    /**
     * Compares the channel held by AppConfig, not appInfo.channel, against "004"; the platform
     * getter below returns that same AppConfig value.
     */
    override val isSpecialChannel: Boolean
        get() = AppConfig.instance.channel == "004"

    override val platform: String
        get() = AppConfig.instance.channel

    private fun getCertPath(): String = "com.cstscomponent.all.cert.pem"

    override val token: String
        get() = "LzhD7zHafAIvoUbYARV1jmG6irfVjvPvXfWkvrDsMto3SbZ0ya4WzmDkZhrccIrjsummh9i3ndw8s/8hA8nip9zDn39LdOHrDPhnNRmQAAL5dYSVIOnWFvvv4wpISlzt8x+cHbfjT9oKXF8CCyIx8aVdh4ynZbq6a565hBo0MNQmMyTDrx6CFoC8q6vOge0NaeijX5JjUQukS3/whdhkpMzhEBfN3WP17mSDNOMQkfaGMSts0Lc1mSitn+CorA6RR2DvpQ96r7KxAgxu3BFYoYDLnj/309CxNLRBCKlTX+/pOKVEtf/vhA=="

    override val wxAppId: String
        get() = "your_wx_app_id"

    override val ttAppId: String
        get() = "your_tt_app_id"

    override val rewardAdId: String
        get() = "your_reward_ad_id"

    override val feedAdId: String
        get() = "your_feed_ad_id"

    override val splashAdId: String
        get() = "your_splash_ad_id"

    override val otherAdId: String
        get() = "your_other_ad_id"

    override val appClient: String
        get() = "100001"

    override val sourceId: String
        get() = "277"


    override fun onCreate() {
        super.onCreate()
        // Set first so that code reading App.globalContext during the setup below finds it
        // assigned; reading it before onCreate throws because the property is lateinit.
        globalContext = this@App.applicationContext
        mAppViewModelStore = ViewModelStore()
        ThirdPartyInit.init(this)
        // canInitSdks reads ConfigHolder.config, so the ad checks in this class depend on this
        // assignment having run.
        ConfigHolder.config = this
        AriaDownloadManagement.instance.initDownload(this)
        WallpaperConfig.instance.init(this)
        AppConfigHolder.init(this, this)
        SdkManager.loadCertificate(getCertPath())
        CommonUtil.saveRandomNumbersToLocal()
        MMKV.initialize(this)
        AppStartup.instance.init(this)
        ReceiverRegistry.instance.registerReceiver(this)
        // The expiry is scheduled inside the callback, so it runs only after the server-time fetch
        // reports back, not during onCreate itself.
        UserInfoManager.instance.fetchServiceTime {
            UserInfoManager.instance.scheduleTemporaryMemberExpiry()
        }
    }

    /**
     * Runs on every resource lookup. If the system font scale is not 1, for example 1.3 under a
     * large-text setting, the configuration is reset to 1 and applied, so text ignores the user's
     * font size. When the scale is already 1, nothing is updated.
     */
    override fun getResources(): Resources {
        return super.getResources().apply {
            // 禁止跟随系统调整app文字大小
            if (this.configuration.fontScale != 1f) {
                val configuration = this.configuration
                configuration.fontScale = 1f //设置字体大小的系数为1
                updateConfiguration(
                    configuration,
                    this.displayMetrics
                ) //将修改后的系数更新到配置
            }
        }
    }

    /**
     * Writes into and returns the same map it receives, overwriting any existing Authorization,
     * version, channel, appClient or projectId entries; version and channel come from AppConfig,
     * while appClient and projectId come from this class's getters.
     */
    override fun addRequestHeaders(params: HashMap<String, Any>): HashMap<String, Any> {
        params["Authorization"] = UserInfoManager.instance.getToken()
        params["version"] = AppConfig.instance.version
        params["channel"] = AppConfig.instance.channel
        params["appClient"] = appClient
        params["projectId"] = projectId
        return params
    }

    /**
     * Adds only the device model; the url argument is not read, so every request gets the same
     * extra parameter.
     */
    override fun addCommonParams(
        params: HashMap<String, Any>,
        url: String
    ): HashMap<String, Any> {
        params["model"] = Build.MODEL
        return params
    }

    /**
     * Builds a new map on each call, pairing each API path with either null or a list holding
     * "keyword"; with hashMapOf, a path listed twice keeps only its last pair, so search/search
     * and iconBar/avatarSearch each appear once.
     */
    override fun getApiPathMap(): HashMap<String, ArrayList<String>?> {
        return hashMapOf(
            "feedback/submit" to null,
            "login/wechatLogin" to null,
            "login/aliMobileLogin" to null,
            "login/mobileCodeLogin" to null,
            "login/sendMobileCode" to null,
            "iconBar/wallpaperSearch" to arrayListOf("keyword"),
            "iconBar/videoSearch" to arrayListOf("keyword"),
            "iconBar/avatarSearch" to arrayListOf("keyword"),
            "iconBar/avatarSearch" to arrayListOf("keyword"),
            "search/search" to arrayListOf("keyword"),
            "iconBar/emoteSearch" to arrayListOf("keyword"),
            "search/search" to arrayListOf("keyword")
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Called here, before onCreate, so that classes packed outside the primary dex can be
        // loaded by the setup in onCreate.
        MultiDex.install(this);
    }

    override fun isPrivacyAccepted(): Boolean {
        return privacyAccepted
    }

    override fun onPrivacyAccepted() {
        privacyAccepted = true
    }

    override fun isAgreementAccepted(): Boolean = appInfo.isAgreementAccepted


    // SDK 未就绪且不是仅开屏广告时，非会员才禁用广告
    override fun shouldDisableAds(): Boolean =
        if (!canInitSdks() && !SQAdManager.isOnlySplashAd()) {
            // Example: with consent missing, ads not splash-only and a non-member user, the result
            // is true, while a VIP user in the same state gets false.
            !hasPaidAccess()
        } else {
            false
        }

    override fun isTemporaryMemberAllowed(): Boolean {
        // True for VIP users or while a temporary membership is active; hasPaidAccess below checks
        // the same two conditions.
        return UserInfoManager.instance.isVip() || UserInfoManager.instance.isTemporaryMemberActive()
    }

    override fun hasPaidAccess(): Boolean {
        return UserInfoManager.instance.isVip() || UserInfoManager.instance.isTemporaryMemberActive()
    }

    private fun canInitSdks(): Boolean {
        // Reads consent through ConfigHolder.config, which onCreate set to this App, rather than
        // the privacyAccepted field; both consent and SdkManager readiness must hold.
        val savedPrivacy = ConfigHolder.config.isPrivacyAgreed()
        return savedPrivacy && SdkManager.isReady()
    }

    override fun buildAdConfig(context: Context): AdConfig = appInfo.buildAdConfig(context)

    override fun getBaseUrl(): String = ApiHelper.baseUrl

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.log("onLowMemory")
        Glide.get(this).clearMemory() //清理内存缓存
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtil.log("onTrimMemory")
        // At TRIM_MEMORY_UI_HIDDEN the whole memory cache is cleared; Glide's trimMemory still
        // runs afterwards for every level, including this one.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory() //清理内存缓存
        }
        Glide.get(this).trimMemory(level)
    }

    /**
     * One store for the whole process, created in onCreate; reading it earlier throws because the
     * backing field is lateinit.
     */
    override val viewModelStore: ViewModelStore get() = mAppViewModelStore

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var globalContext: Context
    }
}
