/*
 * Runs the VIP purchase screen. It shows a grid of benefits and a grid of combos, and tracks the
 * chosen combo, the payment channel and the agreement tick. The pay button hands the purchase to
 * the view model. Alipay results come back through LiveData, and WeChat login and payment results
 * come back as EventBus events; each either closes the screen or shows a failure dialog. Pressing
 * back may offer a limit-time combo dialog first. The field selectedCombo is set only when login
 * starts from that dialog, and it tells the login callback which combo and flags to buy with.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.bean.VipComboModel
import com.jallenia.wallpaper.databinding.ActivityVipBinding
import com.jallenia.wallpaper.view.weight.GridDividerItemDecoration
import com.jallenia.wallpaper.event.WeChatAuthEvent
import com.jallenia.wallpaper.event.ZFBResultEvent
import com.jallenia.wallpaper.ui.adapter.VipAdapter
import com.jallenia.wallpaper.ui.adapter.VipEquityAdapter
import com.jallenia.wallpaper.ui.viewmodel.VipActivityViewModel
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDialogs
import unnamed.ConfigHolder
import unnamed.DimenUtils
import unnamed.PayLogger
import unnamed.SpanScope
import unnamed.append
import unnamed.SpanTextHelper
import unnamed.UserInfoManager
import unnamed.ViewClickUtils
import unnamed.ViewStyler
import unnamed.WeChatAuthHelper

class VipActivity : BaseActivity<VipActivityViewModel, ActivityVipBinding>() {
    /**
     * Kept in a field so the list observer and the item click handler can read and change
     * selectPosition.
     */
    private var adapter: VipAdapter? = null
    /**
     * Starts false and is toggled only by taps on the agreement text, which are wired only when
     * the config requires agreement.
     */
    private var agreed = false
    /**
     * Set from the back dialog's checkbox, then passed after a WeChat login in the same argument
     * slot where the page path passes isLimitTimeEnabled.
     */
    private var autoRenew = true
    //记录选中的套餐
    private var selectedCombo: VipComboModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    private fun showPayFailedDialog() {
        showPayFailureDialog { }
    }

    override fun initDataObserver() {
        // Binds the combo at the adapter's current selectPosition, falling back to 0 when the
        // adapter is null; an empty list leaves the price text unchanged.
        mViewModel.vipComboList.observe(this) {
            adapter?.setList(it)
            if (it.isNotEmpty()) {
                bindComboView(it[adapter?.selectPosition ?: 0])
            }
        }
        // 微信支付
        mViewModel.wechatPayData.observe(this) {
            // Copies each server field into the SDK request one to one; the outcome arrives later
            // as a WeChatAuthEvent of type 3.
            val req = PayReq()
            req.appId = it.appid
            req.nonceStr = it.noncestr
            req.packageValue = it.`package`
            req.partnerId = it.partnerid
            req.prepayId = it.prepayid
            req.sign = it.sign
            req.timeStamp = it.timestamp
            WeChatAuthHelper().sendPayRequest(req)
        }
        // 微信登录
        mViewModel.loginStateLiveData.observe(this) { isLoggedIn ->
            if (isLoggedIn) {
                // Once logged in, rebinds so the pay button label switches from the login wording
                // to open or renew.
                mViewModel.selectedCombo?.let(::bindComboView)
            }

        }
        //支付宝支付订阅
        mViewModel.vipPayResultLiveData.observe(this) {
            if (it) {
                PayLogger.log("zfj", "支付宝支付成功")
                ToastUtils.showLong("请稍后，将会在5-10s内更新会员信息")
                // Closes directly through superOnBackPressed, so the retention dialog in
                // onBackPressed is skipped.
                superOnBackPressed()
            } else {
                PayLogger.log("zfj", "支付宝支付失败或者取消支付")
                postPayFailure()
            }
        }

    }
    override fun getStatusBarView(): View = mDataBinding.titleBar.vStatusBar
    override fun isBackgroundTransparent(): Boolean = false

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "会员中心"
        mDataBinding.titleBar.tvTitle.setTextColor(Color.WHITE)
        mDataBinding.titleBar.ivBack.setImageResource(com.jallenia.tools.R.drawable.icon_white_arrow_back)
        // Goes through the overridden onBackPressed so the limit-time dialog can still appear.
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }

        //初始化recyclerView
        mDataBinding.recyclerEquity.apply {
            layoutManager = GridLayoutManager(this@VipActivity, 2)
            addItemDecoration(GridDividerItemDecoration(2, DimenUtils.dp(10), DimenUtils.dp(10)))
            adapter = VipEquityAdapter().apply {
                setList(mViewModel.equityList)
            }
        }
        mDataBinding.recyclerPrice.apply {
            layoutManager = GridLayoutManager(this@VipActivity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Position 0 spans both columns and every other item takes one; with five
                    // combos the first is full width, followed by two rows of two.
                    override fun getSpanSize(position: Int): Int = when (position) {
                        0 -> 2
                        else -> 1
                    }
                }
            }
            // Also stores the adapter in the field, which must happen before the item click
            // listener is registered below.
            adapter = VipAdapter().also { this@VipActivity.adapter = it }
        }


        mDataBinding.tvAgreement.text = SpanTextHelper.create {
            append("开通会员即表示同意", GrayColorSpan)
            append("《会员协议》", AgreementSpanBuilder(this@VipActivity))
        }.build()
        // The link movement method lets the clickable span receive taps, and the transparent
        // highlight hides the press colour.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT

        // When agreement is not required, no tick drawable is shown and the pay check below
        // ignores agreed.
        if (ConfigHolder.config.isAgreementRequired) {
            ViewStyler.setLeftDrawable(mDataBinding.tvAgreement, R.drawable.ic_vip_agreement_default)
            // 绑定点击事件
            mDataBinding.tvAgreement.setOnClickListener {
                agreed = !agreed
                ViewStyler.setLeftDrawable(
                    mDataBinding.tvAgreement,
                    if (agreed) R.drawable.ic_vip_agreement_agree else R.drawable.ic_vip_agreement_default
                )
            }
        }
        //选择支付宝
        mDataBinding.ivAlipay.setImageResource(R.drawable.ic_pay_type_select)
        //选择微信支付
        mDataBinding.llWechat.setOnClickListener {
            // WeChat selected sets isLimitTimeEnabled to true, which is the flag the pay click
            // reads to choose buyVipWechat.
            mDataBinding.ivWechat.setImageResource(R.drawable.ic_pay_type_select)
            mDataBinding.ivAlipay.setImageResource(R.drawable.ic_pay_type_default)
            mViewModel.isLimitTimeEnabled = true
        }
        //选择支付宝支付
        mDataBinding.llAlipay.setOnClickListener {
            mDataBinding.ivWechat.setImageResource(R.drawable.ic_pay_type_default)
            mDataBinding.ivAlipay.setImageResource(R.drawable.ic_pay_type_select)
            mViewModel.isLimitTimeEnabled = false
        }

        // Checks run in order: agreement, login, permanent VIP, and then the channel. Any failing
        // check stops the purchase.
        ViewClickUtils.throttleClick(mDataBinding.tvPay) {
            if (ConfigHolder.config.isAgreementRequired && !agreed) {
                ToastUtils.showShort("请先勾选同意相关协议")
                return@throttleClick
            }

            if (!UserInfoManager.checkLoginStatus()) {
                // Login also clears selectedCombo, so the login callback buys with the page's own
                // selection and channel flag.
                resetAndLogin()
                return@throttleClick
            }

            // Blocks only when the user is both VIP and permanent; other VIPs may renew.
            if (UserInfoManager.isVip && UserInfoManager.isPermanentVip) {
                ToastUtils.showShort("您已经是永久会员")
                return@throttleClick
            }

            if (mViewModel.isLimitTimeEnabled) {
                mViewModel.buyVipWechat(
                    mViewModel.selectedCombo,
                    false
                )
            } else {
                mViewModel.buyVipAli(this, mViewModel.selectedCombo, false)
            }
        }

        // The lambda's adapter parameter shadows the field. Calling notifyDataSetChanged redraws
        // every item, so the previously selected item loses its highlight.
        adapter?.setOnItemClickListener { adapter, _, position ->
            this.adapter?.selectPosition = position
            this.adapter?.notifyDataSetChanged()
            val item = adapter.getItem(position) as VipComboModel
            mViewModel.selectCombo(item)
            bindComboView(item)
        }


        // The result arrives through the vipComboList observer, which fills the price grid.
        mViewModel.getVipList()
    }

    override fun onBackPressed() {
        //会员或临时会员直接返回
        if (UserInfoManager.isVip || UserInfoManager.isTemporaryMemberActive) {
            superOnBackPressed()
            return
        }

        // Picks the first combo whose limit_time_price is not the string "0"; a null list means no
        // dialog.
        val limitCombo = mViewModel.vipComboList.value?.find { it.limit_time_price != "0" }
        if (limitCombo != null) {
            val dlg = AppDialogs.showVipDialog(
                activity = this,
                vipComboModel = limitCombo,
                open = { checked ->
                    autoRenew = checked
                    if (UserInfoManager.checkLoginStatus()) {
                        // Checked buys through WeChat and unchecked through Alipay, both with true
                        // as the last argument.
                        if (checked) mViewModel.buyVipWechat(limitCombo, true) else mViewModel.buyVipAli(this, limitCombo, true)
                    } else {
                        resetAndLogin()
                        // Must follow resetAndLogin, which nulls selectedCombo, so the login
                        // callback then buys this combo instead of the page selection.
                        selectedCombo = limitCombo
                    }
                },
                cancel = {
                    superOnBackPressed()
                },
                expire = { superOnBackPressed() }
            )
            // If the dialog was not shown, falls through and closes the screen.
            if(dlg != null){
                return;
            }
        }
        superOnBackPressed()
    }

    //微信支付结果与微信登录的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {

        // Type 1 is the login result and type 3 is the payment result; all other types are
        // ignored.
        when (event.type) {
            // 1) 微信登录回调
            1 -> {
                // An empty code counts as login failure, and the screen is closed on a posted
                // callback.
                if (event.code.isNotEmpty()) {
                    PayLogger.log("zfj","微信登录成功")
                    // A null selectedCombo means login came from the pay button, so it uses the
                    // view model's selection and channel flag with false. Otherwise it uses the
                    // dialog's combo and autoRenew with true.
                    if(selectedCombo == null){
                        mViewModel.loginAnyBuyVip(event.code,this,mViewModel.selectedCombo,mViewModel.isLimitTimeEnabled,false)
                    }else{
                        mViewModel.loginAnyBuyVip(event.code,this,selectedCombo,autoRenew,true)
                    }
                } else {
                    PayLogger.log("zfj","微信登录失败")
                    postLoginFailureClose()
                }
            }
            //2.微信支付后的回调
            3 ->{
                // An errCode of 0 is success; user info is refreshed before the screen closes.
                if (event.errCode == 0) {
                    PayLogger.log("zfj","微信支付成功")
                    UserInfoManager.refreshUserInfo()
                    ToastUtils.showLong("请稍后，将会在5-10s内更新会员信息")
                    superOnBackPressed()
                } else {
                    PayLogger.log("zfj","微信支付失败或者取消支付")
                    postPayFailure()
                }
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        // Handles every ZFBResultEvent as success, without reading the event.
        ToastUtils.showLong("请稍后，将会在5-10s内更新会员信息")
        UserInfoManager.refreshUserInfo()
        superOnBackPressed()
    }

    override fun regEvent(): Boolean = true

    /**
     * Colours the agreement title and makes it open the agreement URL in WebViewActivity under the
     * "url" extra.
     */
    private class AgreementSpanBuilder(private val activity: VipActivity) : (SpanScope) -> Unit {
        override fun invoke(builder: SpanScope) {
            builder.color(Color.parseColor("#FFFEAF6F"))
            builder.clickable(OpenAgreementAction(activity))
        }

        private class OpenAgreementAction(private val activity: VipActivity) : () -> Unit {
            override fun invoke() {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", ConfigHolder.config.agreementUrl)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Gray colour for the lead-in sentence before the agreement link.
     */
    private object GrayColorSpan : (SpanScope) -> Unit {
        override fun invoke(builder: SpanScope) {
            builder.color(Color.parseColor("#FFAAAAAA"))
        }
    }

    /**
     * Enlarges the price digits to text size 24.
     */
    private object PriceSizeSpan : (SpanScope) -> Unit {
        override fun invoke(builder: SpanScope) {
            builder.size(DimenUtils.textSize(24))
        }
    }

    /**
     * Clearing first ensures that a stale dialog combo is not bought after a login started
     * elsewhere; the auth result returns as event type 1.
     */
    private fun resetAndLogin() {
        selectedCombo = null
        WeChatAuthHelper().sendAuth("login")
    }

    /**
     * Calls the base back handling directly, bypassing the override and its retention dialog.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    private fun postPayFailure() {
        // Shows the dialog on a callback posted through the pay button rather than from inside the
        // observer or event handler.
        mDataBinding.tvPay.post { showPayFailedDialog() }
    }

    private fun postLoginFailureClose() {
        mDataBinding.tvPay.post { superOnBackPressed() }
    }

    /**
     * Renders "￥" in the default size followed by the price at size 24; a null price leaves only
     * the symbol.
     */
    private class PriceSpanBuilder(private val model: VipComboModel) : (SpanScope) -> Unit {
        override fun invoke(builder: SpanScope) {
            builder.append("￥")
            builder.append(model.price ?: "", PriceSizeSpan)
        }
    }

    /**
     * Only the price depends on the model. The label depends on login and VIP state, for example
     * "立即续费" for a logged-in VIP and "微信登录并开通" when logged out.
     */
    private fun bindComboView(model: VipComboModel) {
        mDataBinding.tvPay.text = if (UserInfoManager.checkLoginStatus()) {
            val action = if (UserInfoManager.isVip) "续费" else "开通"
            "立即$action"
        } else "微信登录并开通"
        mDataBinding.tvPrice.text = SpanTextHelper.create(PriceSpanBuilder(model)).build()
    }

}
