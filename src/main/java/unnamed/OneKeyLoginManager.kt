/*
 * Runs one-tap phone-number login through the auth helper: setup stores the callbacks and creates
 * the helper with the shared listener, login opens the authorization page, and the listener turns
 * each reply into onPageShown, onToken, onSwitch or the fallback. The fallback that login stores
 * stays in a field until the flow ends; success, a custom-view click and a failure all clear it,
 * so it runs at most once per login. Call setup first: until then, calls that reach the helper are
 * skipped and login runs its fallback at once.
 */
package unnamed

import android.content.Context
import android.view.View
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject

/**
 * 本机号码一键登录（PhoneNumberAuthHelper）。SDK 不可用或取号失败时，[login] 改走调用方给的
 * 其他登录方式（短信登录）。
 */
object OneKeyLoginManager {
    private var helper: PhoneNumberAuthHelper? = null
    private var onToken: (String) -> Unit = {}
    private var onPageShown: () -> Unit = {}
    private var onSwitch: () -> Unit = {}
    private var fallback: (() -> Unit)? = null

    /**
     * Success replies whose code matches neither case below are ignored.
     */
    private val listener = object : TokenResultListener {
        override fun onTokenSuccess(result: String) {
            val json = JSONObject(result)
            when (json.optString("code")) {
                // 授权页已唤起
                "600001" -> onPageShown()
                // 取号成功
                "600000" -> {
                    // Cleared before the page closes, so a failure reply arriving later cannot
                    // start the fallback as well.
                    fallback = null
                    helper?.quitLoginPage()
                    onToken(json.optString("token"))
                }
            }
        }

        override fun onTokenFailed(result: String) {
            // Every failure closes the page first; a switch request runs onSwitch instead of the
            // fallback, and both paths clear the fallback.
            helper?.quitLoginPage()
            // 用户点了“其他手机号登录”
            if (JSONObject(result).optString("code") == "700001") onSwitch()
            else fallback?.invoke()
            fallback = null
        }
    }

    /**
     * @param onToken 取号成功，参数为一键登录 token
     * @param onPageShown 授权页已唤起
     * @param onSwitch 用户在授权页选择其他手机号登录
     */
    fun setup(context: Context, secret: String, onToken: (String) -> Unit, onPageShown: () -> Unit, onSwitch: () -> Unit) {
        this.onToken = onToken
        this.onPageShown = onPageShown
        this.onSwitch = onSwitch
        helper = PhoneNumberAuthHelper.getInstance(context.applicationContext, listener).apply {
            setAuthSDKInfo(secret)
        }
    }

    fun setUIConfig(config: AuthUIConfig) {
        helper?.setAuthUIConfig(config)
    }

    /** 预取号，成功时回调 [onReady]，之后唤起授权页更快 */
    fun preLogin(context: Context, onReady: () -> Unit) {
        helper?.accelerateLoginPage(5000, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) = onReady()

            override fun onTokenFailed(vendor: String, result: String) {
                AppLog.log("OneKeyLogin", "预取号失败：$result")
            }
        })
    }

    /** 在授权页加入自定义视图；点击 [view] 时关闭授权页并回调 [onClick] */
    fun addCustomView(config: AuthRegisterViewConfig, view: View, onClick: () -> Unit) {
        view.setOnClickListener {
            // Leaving the page through the custom view drops the pending fallback as well.
            fallback = null
            helper?.quitLoginPage()
            onClick()
        }
        helper?.addAuthRegistViewConfig("other_login", config)
    }

    /** 唤起授权页一键登录；不可用或失败时执行 [fallback] */
    fun login(context: Context, fallback: () -> Unit) {
        // Without setup, the fallback runs immediately and nothing is stored.
        val h = helper ?: return fallback()
        this.fallback = fallback
        h.getLoginToken(context, 5000)
    }
}
