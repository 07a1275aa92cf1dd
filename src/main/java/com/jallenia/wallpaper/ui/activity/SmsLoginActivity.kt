/*
 * Runs the phone-number and SMS-code login screen, where tapping the agreement text toggles
 * agreementChecked, which gates both SMS login and WeChat login. Sending a code goes through
 * LoginViewModel.sendMsg, and its smsCodeSent result starts a once-per-second countdown on the
 * send button that blocks re-sending until it reaches zero. Login itself goes to
 * LoginViewModel.doSmsLogin. The screen closes itself when a LoginEvent or WeChatAuthEvent arrives
 * on the main thread.
 */
package com.jallenia.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.databinding.ActivitySmsLoginBinding
import com.jallenia.wallpaper.event.LoginEvent
import com.jallenia.wallpaper.event.WeChatAuthEvent
import com.jallenia.wallpaper.ui.viewmodel.LoginViewModel
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils

import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ConfigHolder
import unnamed.WeChatAuthHelper
import unnamed.singleClick
import unnamed.span
import unnamed.text

/**
 * 短信登录页面
 */
class SmsLoginActivity : BaseActivity<LoginViewModel, ActivitySmsLoginBinding>() {
    /**
     * True from a successful send until the countdown finishes; while true, the send button never
     * calls sendMsg.
     */
    private var codeSent = false
    /**
     * Holds 60 only when no countdown is running, so any value below 60 means a countdown is in
     * progress.
     */
    private var countdownSeconds = 60

    private var agreementChecked = false
    /**
     * Time of the last tap on the send button, used to ignore taps less than 500 ms apart.
     */
    private var lastSendTime: Long = 0


    override fun getLayoutId() = R.layout.activity_sms_login

    override fun regEvent(): Boolean {
        return true
    }

    override fun initDataObserver() {
        viewModel.smsCodeSent.observe(this) { success ->
            if (success) {
                ToastUtils.showShort( "发送验证码成功")
                updateCountdown()
                codeSent = true
                mDataBinding.etCode.isFocusable = true
                mDataBinding.etCode.isFocusableInTouchMode = true
                mDataBinding.etCode.requestFocus()
            } else {
                ToastUtils.showShort( "发送验证码失败")
            }
        }

    }

    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackClick(it) }
        mDataBinding.toolbar.tvTitle.text = "手机号码登录"

        mDataBinding.tvAgreement.text = span {
            text("我已同意")
            span("《用户使用协议》") {
                color = Color.parseColor("#FF0A84FF")
                onClick = {
                    val intent = Intent(this@SmsLoginActivity, WebViewActivity::class.java)
                    intent.putExtra("url", ConfigHolder.config.userAgreementUrl)
                    startActivity(intent)
                }
            }
            text("和")
            span("《隐私政策》") {
                color = Color.parseColor("#FF0A84FF")
                onClick = {
                    val intent = Intent(this@SmsLoginActivity, WebViewActivity::class.java)
                    intent.putExtra("url", ConfigHolder.config.privacyPolicyUrl)
                    startActivity(intent)
                }
            }
        }.build()
        mDataBinding.tvAgreement.setOnClickListener {
            toggleAgreement(it)
        }
        // Lets the link spans in the agreement text receive taps; the transparent highlight hides
        // the selection flash on tap.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT


        mDataBinding.btnLogin.setOnClickListener { onSubmitClick(it) }

        mDataBinding.btnWechatLogin.setOnClickListener { onWechatLoginClick(it) }
        initListener()
    }


    private fun initListener() {
        mDataBinding.tvSendSms.singleClick {
            // A tap is ignored during a countdown or within 500 ms of the previous tap. The
            // timestamp is refreshed even when a tap is ignored, so a steady stream of quick taps
            // stays blocked.
            if (System.currentTimeMillis() - lastSendTime < 500 || countdownSeconds < 60) {
                lastSendTime = System.currentTimeMillis()
                return@singleClick
            }
            lastSendTime = System.currentTimeMillis()
            if (!isValidPhone(mDataBinding.etPhone.text.toString())) {
                ToastUtils.showShort( "请输入正确的手机号")
                return@singleClick
            }
            if (!codeSent) {
                viewModel.sendMsg(mDataBinding.etPhone.text.toString())
            }
        }
    }

    /**
     * 切换协议勾选状态
     */
    private fun toggleAgreement(view: View) {
        // Flips the flag and the view's selected state together, so the two stay equal as long as
        // nothing else changes either one.
        agreementChecked = !agreementChecked
        mDataBinding.tvAgreement.isSelected = !mDataBinding.tvAgreement.isSelected
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountdown() {
        // Called once on success and then once per second. Each call shows the current value and
        // then decrements it, so the button shows "60S" down to "1S". The following call sees 0,
        // restores the label, clears codeSent and resets the counter to 60, about 60 seconds after
        // the send.
        if (countdownSeconds == 0) {
            mDataBinding.tvSendSms.setText("获取验证码")
            codeSent = false
            countdownSeconds = 60
        } else {
            mDataBinding.tvSendSms.setText(countdownSeconds.toString() + "S")
            countdownSeconds--
            mDataBinding.tvSendSms.postDelayed({ onCountdownTick() }, 1000)
        }
    }

    private fun onCountdownTick() {
        // The countdown ends with the screen.
        if (!isDestroyed) updateCountdown()
    }

    /**
     * 验证手机号格式
     */
    private fun isValidPhone(phone: String): Boolean {
        // Accepts exactly 11 digits starting with 13 through 19. For example, "13912345678"
        // passes, while "12912345678" and a 10-digit number fail.
        if (phone.isEmpty() || phone.length != 11) return false
        val pattern = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$")
        return pattern.matcher(phone).matches()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * 点击微信登录按钮
     */
    private fun onWechatLoginClick(v: View) {
        if (agreementChecked) {
            WeChatAuthHelper().sendAuth("login")
        } else {
            ToastUtils.showShort( "请先勾选同意相关协议")
        }
    }

    /**
     * 点击提交按钮
     */
    private fun onSubmitClick(v: View) {
        // The checks run in order: agreement first, then a non-empty code, then the phone format.
        // A code can be submitted without one having been sent in this session.
        if (agreementChecked) {//判断是否勾选协议
            val smsCode = mDataBinding.etCode.text.toString()
            if (smsCode.isEmpty()) {
                ToastUtils.showShort( "请输入验证码")
                return
            }
            if (isValidPhone(mDataBinding.etPhone.text.toString())) {
                viewModel.doSmsLogin(mDataBinding.etPhone.text.toString(), mDataBinding.etCode.text.toString())
            } else {
                ToastUtils.showShort( "请输入正确的手机号")
            }
        } else {
            ToastUtils.showShort( "请先勾选同意相关协议")
        }
    }

    /**
     * 收到微信授权事件后关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        finish()
    }

    /**
     * 收到登录事件后关闭当前页面
     * @param event 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanned(event: LoginEvent) {
        finish()
    }

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar
}
