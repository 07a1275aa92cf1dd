/*
 * Receives the WeChat SDK's callbacks and posts them as WeChatAuthEvent. A lazily built api object
 * passes each incoming intent to this handler. onResp turns a login or pay reply into an EventBus
 * post, and onResp and onReq both finish the activity. WXPayEntryActivity reuses the same handling
 * under the pay callback name.
 */
package com.cstscomponent.all.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jallenia.wallpaper.event.WeChatAuthEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.WeChatAuthHelper

/**
 * 微信回调页（微信要求位于 <applicationId>.wxapi）：把授权登录结果（type 1，code）和支付结果
 * （type 3，errCode）以 WeChatAuthEvent 发出后关闭。
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private val api by lazy { WXAPIFactory.createWXAPI(this, WeChatAuthHelper.appId(), true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If handleIntent does not accept the intent, no callback will come, so the page closes
        // right away.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored first so that later getIntent calls see it and not the
        // launching one.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // The cast runs only on success, and a failed login posts an empty code together
                // with its errCode.
                val code = if (resp.errCode == BaseResp.ErrCode.ERR_OK) (resp as SendAuth.Resp).code.orEmpty() else ""
                EventBus.getDefault().post(WeChatAuthEvent(1, code, resp.errCode))
            }
            // Reply types other than login and pay post nothing, but the activity still finishes.
            ConstantsAPI.COMMAND_PAY_BY_WX -> EventBus.getDefault().post(WeChatAuthEvent(3, errCode = resp.errCode))
        }
        finish()
    }
}

/** 微信支付回调页 */
class WXPayEntryActivity : WXEntryActivity()
