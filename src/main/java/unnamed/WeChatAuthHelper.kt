/*
 * Wraps a WeChat IWXAPI, created and registered with the app id read from the SdkConfig, and sends
 * either a login or a payment request through it. Both requests first check that WeChat is
 * installed; if it is not, they show a toast and send nothing.
 */
package unnamed

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信授权登录与微信支付。结果回到 wxapi.WXEntryActivity / WXPayEntryActivity，
 * 以 WeChatAuthEvent 发出（type 1 登录，type 3 支付）。未安装微信时只提示。
 */
class WeChatAuthHelper(context: Context = AppContextHolder.getContext()) {
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId(), true).apply { registerApp(appId()) }

    /** 拉起微信授权，[state] 原样带回 */
    fun sendAuth(state: String) {
        if (!checkInstalled()) return
        api.sendReq(SendAuth.Req().apply {
            // snsapi_userinfo asks for the user's profile rather than the base scope.
            scope = "snsapi_userinfo"
            this.state = state
        })
    }

    /** 拉起微信支付 */
    fun sendPayRequest(req: PayReq) {
        if (!checkInstalled()) return
        api.sendReq(req)
    }

    private fun checkInstalled(): Boolean {
        if (api.isWXAppInstalled) return true
        ToastUtils.showToast("您还没有安装微信")
        return false
    }

    companion object {
        /**
         * If the config is absent or not an SdkConfig, the id is empty.
         */
        fun appId(): String = (ConfigHolder.config as? SdkConfig)?.wxAppId.orEmpty()
    }
}
