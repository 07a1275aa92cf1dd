/*
 * Shows a non-cancelable agreement dialog that greets the user by name, hosts an ad and records
 * acceptance before running a caller-supplied callback. setViewData starts a coroutine on a
 * MainScope that polls SdkManager.userName once a second on IO until a name appears or the dialog
 * stops showing, then writes the greeting on Main; onDestroy cancels that scope. One of two
 * ViewStub bottoms is inflated: one accepts on a button press if the checkbox is ticked, the other
 * accepts when the checkbox reports onConfirmed. Acceptance stores is_accept_agreement in KvStore,
 * invokes grantCallback once, clears it and dismisses.
 */
package com.jallenia.wallpaper.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.SplashBaseActivity
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.view.weight.SmoothCheckBox
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppConfig
import unnamed.ConfigHolder
import unnamed.KvStore
import unnamed.SdkManager
import unnamed.append
import unnamed.appendLink
import unnamed.buildSpan
import unnamed.onClick

/**
 * Only the two-argument constructor sets activity; a dialog built with the no-argument constructor
 * binds nothing in setViewData beyond the base class.
 */
class AgreementDialog : QQClearDialog {

    private var activity: AppCompatActivity? = null
    /**
     * Runs the user-name polling; cancelled in onDestroy so the loop cannot outlive the dialog.
     */
    private val scope = MainScope()
    private var useSplashAd = false
    /**
     * Starts true and is never set to false in this class, so the disagree handlers shown here
     * always take their first branch.
     */
    private var awaitingConfirm = true

    /**
     * Nulled right after it is invoked, so a second acceptance path cannot run it twice.
     */
    private var grantCallback: (() -> Unit)? = null

    constructor() : super()

    /**
     * useSplashAd decides which ad call is made and, together with the channel and SDK flag, which
     * bottom stub is inflated; the host must be the matching activity type because requireContext
     * is cast to it.
     */
    constructor(mActivity: AppCompatActivity,useSplashAd :Boolean = false) : super(R.layout.fragment_license_dialog) {
        this.activity = mActivity
        this.useSplashAd = useSplashAd
    }

    /**
     * Must be set before the user accepts; otherwise acceptance only stores the flag and
     * dismisses.
     */
    fun setGrantCallback(onGranted: () -> Unit){
        this.grantCallback = onGranted
    }

    @SuppressLint("SetTextI18n")
    override fun setViewData(viewLayout: View) {
        super.setViewData(viewLayout)
        if (activity == null) return
        // Back press and outside taps cannot close the dialog, so only the agree or disagree
        // controls leave it.
        setCancelable(false)
        val tvXX: TextView = viewLayout.findViewById(R.id.tvXX)
        // Example: if the name is empty for the first three polls and present on the fourth, the
        // greeting appears about three seconds after the dialog opens. If the dialog stops showing
        // first, the loop ends after one more one-second delay.
        scope.launch(Dispatchers.IO) {
            var isRunning = true
            while (isRunning) {
                val userName = SdkManager.userName.ifEmpty { "" }
                if (TextUtils.isEmpty(userName)) {
                    // 弹窗不再显示时停止轮询
                    if (!isDialogShowing()) {
                        isRunning = false
                    }
                    // delay is cancellable, so scope.cancel in onDestroy ends the loop here even
                    // while the name is still empty.
                    delay(1000)
                } else {
                    withContext(Dispatchers.Main) {
                        tvXX.text = "亲爱的用户！（${userName}）"
                    }
                    isRunning = false
                }
            }
        }

        // 在弹窗内加载广告
        if (useSplashAd){
            (requireContext() as SplashBaseActivity<*, *>).showAdView(viewLayout.findViewById<ViewGroup>(R.id.license_ad), "AgreementDialog")
        } else {
            (requireContext() as BaseActivity<*, *>).loadAdView(viewLayout.findViewById<ViewGroup>(R.id.license_ad), "AgreementDialog")
        }

        // Both stubs are looked up, but only one is inflated below; the other stays uninflated.
        val vStubOne = viewLayout.findViewById<ViewStub>(R.id.v_bottom_one)
        val vStubTwo = viewLayout.findViewById<ViewStub>(R.id.v_bottom_two)
        // The second layout is used only when all three conditions hold; any other combination
        // falls to the first layout.
        if (useSplashAd && AppConfig.channel == "003" && SdkManager.showExtraAgreement) {
            val viewTwo = vStubTwo.inflate()
            val butAgreement: TextView = viewTwo.findViewById(R.id.but_agreement)
            val butAgree: View = viewTwo.findViewById(com.jallenia.tools.R.id.buAgree)
            val tvDisagree = viewTwo.findViewById<TextView>(R.id.tvDisagree)
            val buAgreeImg: SmoothCheckBox = viewTwo.findViewById(R.id.buAgree_ico)
            butAgreement.text = buildSpan {
                append("已阅读并同意")
                appendLink("《用户协议》") {
                    setColor(Color.parseColor("#FF2979FF"))
                    setOnClick {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", ConfigHolder.config.serviceAgreementUrl)
                        context?.startActivity(intent)
                    }
                }
                append("及")
                appendLink("《隐私协议》") {
                    setColor(Color.parseColor("#FF2979FF"))
                    setOnClick {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", ConfigHolder.config.privacyUrl)
                        context?.startActivity(intent)
                    }
                }
            }
            // Without LinkMovementMethod the spans built above would not receive taps, so the
            // agreement links would not open.
            butAgreement.movementMethod = LinkMovementMethod.getInstance()
            // Reads the checkbox state at tap time; while it is unchecked a toast is shown and the
            // dialog stays open.
            butAgree.onClick {
                if (buAgreeImg.isChecked) {
                    KvStore.put("is_accept_agreement", true)
                    grantCallback?.invoke()
                    grantCallback = null
                    dismiss()
                } else {
                    ToastUtils.showLong("请同意隐私协议")
                }
            }
            // Disagreeing dismisses the dialog and finishes the host activity, so the app does not
            // continue without acceptance.
            tvDisagree.setOnClickListener {
                if (awaitingConfirm) {
                    dismiss()
                    activity?.finish()
                } else {
                    awaitingConfirm = true
                    tvDisagree.text = activity?.getString(R.string.agreement_dialog_context8)
                }
            }
        } else {
            val viewOne = vStubOne.inflate()
            val butAgreement: TextView = viewOne.findViewById(R.id.but_agreement)
            val tvDisagree = viewOne.findViewById<TextView>(R.id.tvDisagree)
            val butAgree = viewOne.findViewById<View>(com.jallenia.tools.R.id.buAgree)
            val buAgreeImg: SmoothCheckBox = viewOne.findViewById(R.id.buAgree_ico)
            butAgreement.text = buildSpan {
                append("查看完整版")
                appendLink("《服务协议》") {
                    setColor(Color.parseColor("#FF2979FF"))
                    setOnClick {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", ConfigHolder.config.serviceAgreementUrl)
                        context?.startActivity(intent)
                    }
                }
                append("及")
                appendLink("《隐私协议》") {
                    setColor(Color.parseColor("#FF2979FF"))
                    setOnClick {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", ConfigHolder.config.privacyUrl)
                        context?.startActivity(intent)
                    }
                }
            }
            butAgreement.movementMethod = LinkMovementMethod.getInstance()
            // Checked-state changes are ignored; only onConfirmed stores acceptance and runs the
            // callback.
            buAgreeImg.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {}
                override fun onConfirmed() {
                    KvStore.put("is_accept_agreement", true)
                    grantCallback?.invoke()
                    grantCallback = null
                    dismiss()
                }
            })
            // Toggles with the second argument true, which is the path expected to lead to
            // onConfirmed.
            butAgree.onClick {
                // Toggles the checkbox. Acceptance is stored only when onConfirmed above reports it.
                buAgreeImg.setChecked(!buAgreeImg.isChecked, true)
            }
            tvDisagree.setOnClickListener {
                if (awaitingConfirm) {
                    dismiss()
                    activity?.finish()
                } else {
                    awaitingConfirm = true
                    tvDisagree.text = activity?.getString(R.string.agreement_dialog_context8)
                }
            }
        }
    }

    /**
     * Cancels the polling scope before the base teardown so no greeting update is posted to a
     * destroyed view.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
