/*
 * Builds the user tab: a profile header, a membership banner, a temporary-membership countdown, a
 * feed ad slot and a list of entries that open other screens or web pages. Setup happens in
 * initView, which configures the status bar, prepares the one-key login page with a custom WeChat
 * button overlay, and wires all click listeners. User details are drawn by updateUserInfo on lazy
 * load and on every LoginEvent, while the countdown is restarted from onResume. EventBus handlers,
 * all on the main thread, react to WeChat auth codes, ad removal or restore, and login changes.
 * Login-gated entries fall back to one-key login, then SMS login.
 */
package com.jallenia.wallpaper.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.databinding.FragmentUserBinding
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.LoginEvent
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.jallenia.wallpaper.event.WeChatAuthEvent
import com.jallenia.wallpaper.ui.activity.AboutUsActivity
import com.jallenia.wallpaper.ui.activity.FeedBackActivity
import com.jallenia.wallpaper.ui.activity.MyTypeActivity
import com.jallenia.wallpaper.ui.activity.MyWidgetActivity
import com.jallenia.wallpaper.ui.activity.PermissionSettingActivity
import com.jallenia.wallpaper.ui.activity.SettingsActivity
import com.jallenia.wallpaper.ui.activity.SmsLoginActivity
import com.jallenia.wallpaper.ui.activity.VipActivity
import com.jallenia.wallpaper.ui.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ConfigHolder
import unnamed.AppDialogs
import unnamed.Analytics
import unnamed.LogUtil
import unnamed.UserInfoManager
import unnamed.gone
import unnamed.visible
import unnamed.DensityUtil
import unnamed.OneKeyLoginManager
import unnamed.CountDownUtil
import unnamed.WeChatAuthHelper

/**
 * 用户界面Fragment
 * 显示用户信息、VIP状态、各项功能入口
 */
class UserFragment : BaseLazyFragment<UserViewModel, FragmentUserBinding>() {

    // 临时会员倒计时的协程 Job
    private var countdownJob: Job? = null

    /**
     * Factory that stores authType in the arguments bundle under "TYPE_KEY"; use it instead of the
     * constructor so the value survives fragment recreation.
     */
    companion object {
        fun newInstance(authType: Int) = UserFragment().apply {
            arguments = Bundle().apply {
                putInt("TYPE_KEY", authType)
            }
        }
    }

    /**
     * The layout comes from another module's R class, not this package's.
     */
    override fun getLayoutId(): Int = com.cstscomponent.all.R.layout.fragment_user

    override fun initDataObserver() {
    }


    /**
     * Runs the status bar setup, the filing text, the login page setup and then the listeners, in
     * that order.
     */
    override fun initView() {
        // statusBarView is a placeholder view in the layout that ImmersionBar sizes to the status
        // bar height, so the content starts below the transparent bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarView(binding.statusBarView)
            .init()

        binding.fillingNumberText.text = ConfigHolder.config.filingNumber

        setupOneTapLogin()

        initListener()
    }

    /**
     * Casts the host to BaseActivity, so this fragment must be hosted by a BaseActivity or the
     * cast throws ClassCastException.
     */
    override fun lazyLoadData() {
        // 更新用户信息显示（昵称、头像、vip状态、到期时间）
        updateUserInfo()
        // 显示信息流广告
        (requireActivity() as BaseActivity<*, *>).showFeedAd(binding.adContainer, "UserFragment")
    }

    private fun onMyWidgetClick(view: View) {
        requireContext().startActivity(Intent(requireContext(),MyWidgetActivity::class.java))
    }

    private fun onPermissionSettingClick(view: View) {
        requireContext().startActivity(Intent(requireContext(),PermissionSettingActivity::class.java))
    }

    /**
     * 一键登录视图
     */
    private fun setupOneTapLogin() {
        // Of the three callbacks, the first passes its argument to viewModel.doOneClickLogin, the
        // second records a "login" analytics event and the third opens SmsLoginActivity.
        OneKeyLoginManager.setup(requireContext(), ConfigHolder.config.oneKeyLoginSecret, {
            viewModel.doOneClickLogin(it)
        }, {

            Analytics.onEvent("login")
        }, {
            startActivity(Intent(requireContext(),SmsLoginActivity::class.java))
        })

        // The privacy links point to the same configured URLs as the in-page agreement entries,
        // and setPrivacyState(false) leaves the agreement checkbox unchecked when the page opens.
        // The image paths are drawable resource names, not files.
        val uiConfig = AuthUIConfig.Builder()
            .setAppPrivacyOne("《服务协议》", ConfigHolder.config.serviceAgreementUrl)
            .setAppPrivacyTwo("《隐私条款》", ConfigHolder.config.privacyPolicyUrl)
            .setAppPrivacyColor(
                Color.parseColor("#FF0A84FF"), Color.parseColor("#FF0A84FF")
            )
            .setUncheckedImgPath("selector_denied")
            .setCheckedImgPath("selector_agreen")
            .setNavHidden(true) // 隐藏授权页顶部导航栏
            .setLogoHidden(false)
            // 设置图标
            .setLogoImgPath("icon_app_logo")
            .setLogoWidth(100)
            .setLogoHeight(100)
            .setSloganHidden(true) // 隐藏 slogan
            .setSwitchAccHidden(false) // 显示切换账号按钮
            .setSwitchOffsetY(410)
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setCheckBoxWidth(15)
            .setCheckBoxHeight(15)
            .setLogBtnWidth(260)
            .setLogBtnHeight(46)
            .setLogBtnOffsetY(336)
            .setLightColor(true)
            // 设置按钮文字
            .setLogBtnText("本机号码一键登录")
            .setSwitchAccText("其他手机号登录") // 切换账号键-文字描述
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebNavTextSize(20)
            .setNumberSize(28)
            .setNumberColor(Color.parseColor("#FF333333")) // 授权页-手机号码字体颜色
            .setNumFieldOffsetY(240)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            // 授权页背景图片（目录：res/drawable/）
            .setPageBackgroundPath("bg_login")
            .create()

        // Applies the UI config, then pre-logs in, then attaches the custom overlay, so every
        // login page shown later uses this styling.
        OneKeyLoginManager.setUIConfig(uiConfig)
        OneKeyLoginManager.preLogin(requireContext(), {
            Analytics.onEvent("login")
        })
        //添加自定义登录按钮
        setupOtherLoginView()
    }

    /**
     * 添加自定义登录按钮
     */
    private fun setupOtherLoginView() {
        // Builds a full-screen overlay holding a "other login methods" label and a WeChat icon
        // stacked vertically.
        val flDialog = FrameLayout(requireContext())
        val ll = LinearLayout(requireContext())
        val tvLoginType = TextView(requireContext())
        tvLoginType.text = "其他登录方式"
        tvLoginType.setTextColor(Color.parseColor("#666666"))
        val leftDrawable =
            ResourcesCompat.getDrawable(
                resources,
                com.cstscomponent.all.R.drawable.shape_login_other_left,
                null
            )
        // setCompoundDrawables draws each drawable within its own bounds, so bounds are set to the
        // minimum size first; the safe calls skip a drawable that failed to load.
        leftDrawable?.setBounds(
            0,
            0,
            leftDrawable.minimumWidth,
            leftDrawable.minimumHeight
        )
        val rightDrawable =
            ResourcesCompat.getDrawable(
                resources,
                com.cstscomponent.all.R.drawable.shape_login_other_right,
                null
            )
        rightDrawable?.setBounds(
            0,
            0,
            rightDrawable.minimumWidth,
            rightDrawable.minimumHeight
        )
        tvLoginType.setCompoundDrawables(leftDrawable, null, rightDrawable, null)
        // This padding is in raw pixels, not dp.
        tvLoginType.compoundDrawablePadding = 6
        val wechatLogin = ImageView(requireContext())
        // Only the top padding is converted from dp, separating the icon from the label above it.
        wechatLogin.setPadding(0, DensityUtil.dpToPx(8), 0, 0)
        wechatLogin.setImageResource(com.cstscomponent.all.R.mipmap.ic_login_wx)
        ll.addView(tvLoginType)
        ll.addView(wechatLogin)
        flDialog.addView(ll)

        val llLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        ll.layoutParams = llLayoutParams
        // Bottom gravity pins the label and icon to the lower edge of the full-screen overlay.
        ll.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        ll.orientation = LinearLayout.VERTICAL
        // The cast holds because the params were just set to FrameLayout.LayoutParams, which
        // extends MarginLayoutParams; reassigning them makes the layout pick up the 113dp bottom
        // margin.
        val marginParams = ll.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.bottomMargin =
            DensityUtil.dpToPx(113)
        ll.layoutParams = marginParams

        flDialog.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val customViewConfig: AuthRegisterViewConfig =
            AuthRegisterViewConfig.Builder().setView(flDialog).setRootViewId(0).build()
        // Only the WeChat icon is made clickable, and a click starts a WeChat authorization tagged
        // "login".
        OneKeyLoginManager.addCustomView(config = customViewConfig, view = wechatLogin, onClick = {
            WeChatAuthHelper().sendAuth("login")
        })
    }

    private fun initListener() {
        binding.run {
            //打开链接
            fillingNumberText.setOnClickListener {
                onUserAgreementClick(it)
            }

            //类型壁纸
            historyIcon.setOnClickListener {
                onMyTypeClick(it)
            }

            //我的小部件
            widgetLayout.setOnClickListener{
                onMyWidgetClick(it)
            }

            //VIP
            vipLayout.setOnClickListener {
                onVipClick(it)
            }

            //点击头像，跳转到设置界面
            ivHead.setOnClickListener {
                onSettingsClick(it)
            }

            //意见反馈
            feedbackText.setOnClickListener {
                onFeedBackClick(it)
            }

            //服务协议
            userAgreementText.setOnClickListener {
                onServiceAgreementClick(it)
            }

            //隐私政策
            privacyAgreementText.setOnClickListener {
                onPrivacyPolicyClick(it)
            }

            //关于我们
            aboutUsText.setOnClickListener {
                onAboutUsClick(it)
            }

            serviceText.setOnClickListener {
                onLegalClick(it)
            }

            //权限设置
            permissionText.setOnClickListener {
                onPermissionSettingClick(it)
            }
        }
    }

    /**
     * 我的类型壁纸
     */
    private fun onMyTypeClick(view: View) {
        // Casts the host to AppCompatActivity, which the start helper requires.
        MyTypeActivity.start(requireActivity() as AppCompatActivity)
    }

    /**
     * VIP入口点击
     */
    private fun onVipClick(view: View) {

        // Logged-in users go straight to VipActivity. Others get the one-key login page, and the
        // lambda opens SMS login as the alternative path.
        if (UserInfoManager.checkLoginStatus()) {
            startActivity(Intent(requireContext(), VipActivity::class.java))
        } else {
            OneKeyLoginManager.login(
                requireContext(),
                { startActivity(Intent(requireContext(), SmsLoginActivity::class.java)) }
            )
        }

    }

    /**
     * 更新临时会员倒计时显示
     */
    private fun updateVipCountdown() {
        // 配置要求隐藏时不计算和显示临时会员倒计时
        if (ConfigHolder.config.isTemporaryVipHidden) {
            // Hides the countdown text and returns before any time is computed, so nothing here
            // starts a new countdown.
            binding.temperatureVipTimeText.visibility = View.GONE
            return
        }

        val userInfo = UserInfoManager
        val temporaryMemberTime = userInfo.temporaryMemberTime  // 临时会员到期时间（时间戳）
        // Both values are millisecond timestamps, so the difference is the remaining membership
        // time in milliseconds; zero or negative means it has expired.
        val duration = temporaryMemberTime - userInfo.serviceTime // 剩余毫秒数
        val isTodayChecked = userInfo.isTodayChecked()

        LogUtil.d("zfj", "临时会员时间time：$duration")
        LogUtil.d("zfj", "是否显示过免广告：$isTodayChecked")
        if (duration > 0) {
            binding.temperatureVipTimeText.visibility = View.VISIBLE

            // 取消之前的倒计时协程
            countdownJob?.cancel()
            // Integer division drops the sub-second remainder: 125500 ms gives 125 s, and at that
            // tick minutes = (125 % 3600) / 60 = 2 and seconds = 5, shown padded as "02:05".
            // Running in lifecycleScope stops the ticker when the fragment is destroyed.
            countdownJob = CountDownUtil.countDown(
                seconds = duration / 1000, // 转换为秒数
                onTick = { remainingSeconds ->
                    val days = remainingSeconds / 86400
                    val hours = (remainingSeconds % 86400) / 3600
                    val minutes = (remainingSeconds % 3600) / 60
                    val seconds = remainingSeconds % 60
                    val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
                    val secondsStr = if (seconds < 10) "0$seconds" else "$seconds"
                    binding.temperatureVipTimeText.text =
                        "体验会员还剩余：$minutesStr:$secondsStr"
                },
                onFinish = { },
                scope = lifecycleScope
            )
        } else {
            // Expired or absent temporary membership hides the text but leaves any existing
            // countdownJob as it is.
            binding.temperatureVipTimeText.visibility = View.GONE
        }
    }

    /**
     * 设置入口点击
     */
    private fun onSettingsClick(view: View) {
        // Uses the same login gate as the VIP entry: settings open only when logged in, otherwise
        // the one-key login page with SMS fallback appears.
        if (UserInfoManager.checkLoginStatus()) {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        } else {
            OneKeyLoginManager.login(
                requireContext(),
                { startActivity(Intent(requireContext(), SmsLoginActivity::class.java)) }
            )
        }
    }

    /**
     * 意见反馈
     */
    private fun onFeedBackClick(view: View) {
        //跳转到意见反馈界面
        startActivity(Intent(requireContext(), FeedBackActivity::class.java))
    }

    /**
     * 在 WebView 中打开配置的链接
     */
    private fun onUserAgreementClick(view: View) {
        //跳转至WebViewActivity
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The WebView activity reads the address from the "url" extra, so all three web entries
        // share this key.
        intent.putExtra("url", ConfigHolder.config.filingNumberUrl)
        startActivity(intent)
    }

    /**
     * 弹出对话框
     */
    private fun onLegalClick(view: View) {
        // Shows the contact dialog on the host activity instead of opening a new screen.
        AppDialogs.showContactDialog(requireActivity())
    }

    /**
     * 服务协议
     */
    private fun onServiceAgreementClick(view: View) {
        //跳转至WebViewActivity
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", ConfigHolder.config.serviceAgreementUrl)
        startActivity(intent)
    }

    /**
     * 隐私政策
     */
    private fun onPrivacyPolicyClick(view: View) {
        //跳转至WebViewActivity
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", ConfigHolder.config.privacyPolicyUrl)
        startActivity(intent)
    }

    /**
     * 关于我们
     */
    private fun onAboutUsClick(view: View) {
        startActivity(Intent(requireContext(), AboutUsActivity::class.java))
    }

    /**
     * Text is built by string templates, so the lint warning about concatenated text is
     * suppressed.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUserInfo() {
        with(binding) {
            val userInfo = UserInfoManager
            // Chooses among three banner states: not logged in, logged in without membership, and
            // logged-in member, which is further split into permanent and expiring.
            if (userInfo.checkLoginStatus()) {
                //昵称
                userNameText.text = userInfo.displayName
                //头像
                Glide.with(ivHead)
                    .asDrawable().apply(
                        RequestOptions().error(com.cstscomponent.all.R.mipmap.ic_avatar_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                    )
                    .load(userInfo.headImgUrl)
                    .into(ivHead)

                if (userInfo.isVip()) {
                    // Permanent members get the "forever" background and slogan with the expiry
                    // row hidden. Expiring members see the expiry row with vipExpireTime instead
                    // of the slogan.
                    if (userInfo.isPermanentVip()){
                        llOrdinaryVip.gone()
                        ivVipSlogan.visible()
                        vipLayout.setBackgroundResource(com.cstscomponent.all.R.drawable.ic_mine_forever_vip_bg)
                        ivVipSlogan.setImageResource(com.cstscomponent.all.R.drawable.ic_vip_slogan_forever)
                    }else{
                        llOrdinaryVip.visible()
                        ivVipSlogan.gone()
                        vipText.text = "会员到期：${userInfo.vipExpireTime}"
                        vipLayout.setBackgroundResource(com.cstscomponent.all.R.drawable.ic_mine_ordinary_vip_bg)
                    }
                } else {
                    // Logged in without membership shows the same banner as a logged-out user,
                    // with the expiry row hidden.
                    llOrdinaryVip.gone()
                    ivVipSlogan.visible()
                    vipLayout.setBackgroundResource(com.cstscomponent.all.R.drawable.ic_mine_vip_bg)
                    ivVipSlogan.setImageResource(com.cstscomponent.all.R.drawable.ic_vip_slogan)
                }
            } else {
                // Still loads headImgUrl, but falls back to the not-logged-in avatar when that
                // fails or is null.
                userNameText.text = "点击登录"
                vipLayout.setBackgroundResource(com.cstscomponent.all.R.drawable.ic_mine_vip_bg)
                ivVipSlogan.setImageResource(com.cstscomponent.all.R.drawable.ic_vip_slogan)
                Glide.with(ivHead)
                    .asDrawable().apply(
                        RequestOptions().error(com.cstscomponent.all.R.mipmap.ic_user_not_login)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                    )
                    .load(userInfo.headImgUrl)
                    .into(ivHead)
            }

        }
    }

    /**
     * Re-reads the temporary membership times on every resume, so the countdown reflects time
     * spent on other screens.
     */
    override fun onResume() {
        super.onResume()
        updateVipCountdown()
    }

    /**
     * 订阅事件是否需要注册EventBus
     */
    override fun regEvent(): Boolean {
        // Returning true asks the base class to register this fragment with EventBus, which the
        // @Subscribe methods below need.
        return true
    }

    /**
     * 微信授权事件：授权码非空且类型为1时交给 ViewModel 处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // Only non-empty codes of type 1 are sent for WeChat binding; every other auth event is
        // ignored here.
        if (event.code.isNotEmpty() && event.type == 1) {
            viewModel.doBindWechat(event.code)
        }
    }

    /**
     * 去除信息流广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The two handlers share a name and are told apart by their event type. This one sets
        // ConfigHolder.isEnabled to true and hides the ad slot.
        ConfigHolder.isEnabled = true
        binding.adContainer.visibility = View.GONE
    }

    /**
     * 显示信息流广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        // Reverses the removal: clears the flag, shows the slot again and requests a new feed ad,
        // which again requires a BaseActivity host.
        ConfigHolder.isEnabled = false
        binding.adContainer.visibility = View.VISIBLE
        //显示信息流广告
        (requireActivity() as BaseActivity<*, *>).showFeedAd(binding.adContainer, "UserFragment")
    }

    /**
     * 订阅登录状态更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ongLoginEvent(event: LoginEvent) {
        // Redraws the name, avatar and banner after a login change; the countdown is refreshed
        // only on the next onResume.
        updateUserInfo()
    }
}
