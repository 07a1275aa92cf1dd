/*
 * Holds the VIP purchase screen's state: a fixed list of benefit entries, the combo price list
 * loaded from the server, and the chosen combo. getVipList fills vipComboList and preselects its
 * first entry. The buy methods send the chosen combo's id to the server. The WeChat path then
 * hands the order to observers through wechatPayData, while the Alipay path runs the SDK and
 * reports the outcome through vipPayResultLiveData. loginAnyBuyVip binds a WeChat code and saves
 * the login first, then starts one of the two purchases. All work runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.bean.VipComboModel
import com.jallenia.wallpaper.bean.VipEquityBean
import com.jallenia.wallpaper.bean.VipPayWechatBean
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.jallenia.wallpaper.event.ZFBResultEvent
import com.jallenia.wallpaper.util.CommonUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.ApiHelper
import unnamed.BaseView
import unnamed.KeyValueStore
import unnamed.LogUtil
import unnamed.UserInfoManager

class VipActivityViewModel : BaseViewModel<BaseView<*>>() {

    // 权益列表
    var equityList = arrayListOf(
        VipEquityBean(
        "灵动岛",
        "趣味挂件任意用\n自定义文案随意设",
        com.cstscomponent.all.R.drawable.ic_vip_equity_1
    ), VipEquityBean(
        "跑马灯",
        "跑马灯动效任你挑",
        com.cstscomponent.all.R.drawable.ic_vip_equity_2
    ), VipEquityBean(
        "全量组件",
        "所有组件免费使用",
        com.cstscomponent.all.R.drawable.ic_vip_equity_3
    ), VipEquityBean(
        "精美壁纸",
        "精美壁纸任您挑选",
        com.cstscomponent.all.R.drawable.ic_vip_equity_4
    ), VipEquityBean(
        "海量资源",
        "海量资源任您使用",
        com.cstscomponent.all.R.drawable.ic_equity_vip_5
    ), VipEquityBean(
        "免广告",
        "会员解锁特权，纯净无广告",
        com.cstscomponent.all.R.drawable.ic_vip_equity_6
    ))
        /**
         * Only this class can replace the list, but it is an ArrayList, so its entries can still
         * be changed through the getter.
         */
        private set

    // 组合价格列表
    var vipComboList = MutableLiveData<List<VipComboModel>>()
        private set
    /**
     * Stays null until a non-empty combo list arrives or selectCombo is called.
     */
    var selectedCombo: VipComboModel? = null
        private set
    var isLimitTimeEnabled = false
    /**
     * Only the Alipay path writes this: true for a "9000" status, false for any other result.
     */
    var vipPayResultLiveData = MutableLiveData<Boolean>()
        private set

    fun selectCombo(vipComboModel: VipComboModel) {
        selectedCombo = vipComboModel
    }

    // 获取Vip组合列表
    fun getVipList() {
        viewModelScope.launch {
            val configResult = ApiHelper.request {
                val params = HashMap<String, Any>()
                ApiHelper.api().getVipConfigList(params)
            }
            // The list is published even when empty, but then no combo is selected, so
            // selectedCombo keeps whatever it held before.
            ApiHelper.checkResult(ApiHelper.onSuccess(configResult) { config ->
                // 更新Vip组合列表
                vipComboList.value = config.list

                // 如果有数据，默认选中第一个
                if (config.list.isNotEmpty()) {
                    selectCombo(config.list.first())
                }
            })
        }
    }

    // wx购买 Vip
    private val wechatPayLiveData = MutableLiveData<VipPayWechatBean>()
    /**
     * Exposed read-only, so only the WeChat purchase path can post an order; observers are
     * expected to launch the payment from the bean.
     */
    val wechatPayData: LiveData<VipPayWechatBean> = wechatPayLiveData

    // 登录状态
    val loginStateLiveData = MutableLiveData<Boolean>()

    // 购买 Vip 微信支付
    fun buyVipWechat(
        vipComboModel: VipComboModel?,
        isLimitTimeEnabled: Boolean,
    ) {
        // With no combo chosen, nothing is sent and no LiveData changes.
        vipComboModel ?: return

        viewModelScope.launch {

            val wechatPayResult = ApiHelper.request {
                val params = HashMap<String, Any>()
                // A missing id is sent as an empty string, and the limit-time flag is added only
                // when true, so otherwise the key is absent rather than 0.
                params["vipConfigId"] = vipComboModel.id ?: ""
                if (isLimitTimeEnabled) {
                    params["isLimitTimePrice"] = 1
                }
                // The `!!` throws if the store returns null for this key.
                params["oaid"] = KeyValueStore.get("appOaid", "")!!
                ApiHelper.api().payWithWechat(params)
            }
            ApiHelper.checkResult(ApiHelper.onSuccess(wechatPayResult) {
                // 拉起微信支付
                wechatPayLiveData.value = it
            })
        }
    }

    // 购买 Vip 支付宝支付
    fun buyVipAli(
        activity: FragmentActivity,
        vipComboModel: VipComboModel?,
        isLimitTimeEnabled: Boolean
    ) {
        vipComboModel ?: return

        viewModelScope.launch {
            val aliPayResult = ApiHelper.request {
                val params = HashMap<String, Any>()
                params["vipConfigId"] = vipComboModel.id ?: ""
                params["oaid"] = KeyValueStore.get("appOaid", "")!!
                params["isOriginPrice"] = 0
                if (isLimitTimeEnabled) {
                    params["isLimitTimePrice"] = 1
                }
                ApiHelper.api().payWithAlipay(params)
            }
            ApiHelper.checkResult(ApiHelper.onSuccess(aliPayResult) { payZfb ->
                // 使用 async/await 进行异步调用
                val deferred = async(Dispatchers.IO) {
                    val alipay = PayTask(activity)
                    payZfb.applyPayStr?.let { alipay.payV2(it, true) }
                }
                val payV2Result = deferred.await()
                LogUtil.log("支付宝支付结果", "$payV2Result")
                // If applyPayStr is null, payV2Result is null and resultStatus becomes "". That
                // takes the else branch, which shows an empty toast and posts false.
                val resultStatus = payV2Result?.get("resultStatus") ?: ""
                if (resultStatus == "9000") {
                    // On success, two EventBus events go out before the LiveData update, so
                    // subscribers hear of the payment first.
                    EventBus.getDefault().post(ZFBResultEvent(1))
                    EventBus.getDefault()
                        .post(RemoveAdStartFeed())
                    vipPayResultLiveData.value = true
                } else {
                    ToastUtils.showShort(payV2Result?.get("memo") ?: "")
                    vipPayResultLiveData.value = false
                }
            })
        }
    }

    // 注册并绑定微信 wx购买 Vip
    fun loginAnyBuyVip(
        code: String,
        activity: FragmentActivity,
        vipComboModel: VipComboModel?,
        payWithWechat: Boolean,
        isLimitTimeEnabled: Boolean
    ) {
        viewModelScope.launch {

            val params = HashMap<String, Any>()
            params["code"] = code
            if (isLimitTimeEnabled) {
                params["isLimitTimePrice"] = 1
            }
            // Unlike the buy methods, this sends the stored oaid as deviceId, and the cast throws
            // if the store returns a non-String.
            params["deviceId"] = KeyValueStore.get("appOaid", "") as String
            params["code"] = code
            params["realChannel"] = CommonUtil.getRealChannel()

            val bindResult = ApiHelper.request {
                ApiHelper.api().doBindWechat(params)
            }
            // The success branch saves the login info before publishing true, so observers see a
            // stored user. A failed bind publishes false and starts no purchase.
            ApiHelper.onFailure(ApiHelper.onSuccess(bindResult) { loginWithCodeBean ->
                UserInfoManager.instance.saveLoginInfo(loginWithCodeBean)
                loginStateLiveData.value = true
                LogUtil.log("devlog", "注册绑定微信成功")
                // 如果是微信购买 Vip 则拉起微信支付
                if (payWithWechat) {
                    // Each buy method launches its own coroutine, so this block returns without
                    // waiting for the order request.
                    buyVipWechat(vipComboModel, isLimitTimeEnabled)
                } else {// 支付宝购买 Vip
                    buyVipAli(activity, vipComboModel, isLimitTimeEnabled)
                }
            }) {
                LogUtil.log("devlog", "注册绑定微信失败")
                loginStateLiveData.value = false
            }
        }
    }

}
