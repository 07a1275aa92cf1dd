/*
 * Builds, wires and shows the app's dialogs. Each call inflates a view binding or layout into a
 * new Dialog, routes button taps to dismiss and then to caller callbacks, and usually sizes the
 * window to fill the screen from a show listener. Most functions show the dialog at once and
 * return it, so the caller can dismiss it later. The island dialogs read and write settings in
 * AppReceiverManagerCache, and several flows read flags from ConfigHolder.config. Countdown jobs
 * run in the activity's lifecycleScope.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.shape.ShapeTextView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.view.CustomDialog
import com.jallenia.tools.util.copyToClipboard
import com.jallenia.wallpaper.bean.LocalAppBean
import com.jallenia.wallpaper.bean.VipComboModel
import com.jallenia.wallpaper.databinding.DialogCommonBinding
import com.jallenia.wallpaper.databinding.DialogEditCustomMsgBinding
import com.jallenia.wallpaper.databinding.DialogEquityBinding
import com.jallenia.wallpaper.databinding.DialogInstallAppBinding
import com.jallenia.wallpaper.databinding.DialogInstallAppNoPermissionBinding
import com.jallenia.wallpaper.databinding.DialogIslandLocationBinding
import com.jallenia.wallpaper.databinding.DialogIslandManagerBinding
import com.jallenia.wallpaper.databinding.DialogRequestDeniedBinding
import com.jallenia.wallpaper.databinding.DialogRequestPermissionBinding
import com.jallenia.wallpaper.databinding.DialogRequestQueryAllPackagePermissionBinding
import com.jallenia.wallpaper.databinding.DialogSettingWidgetSuccessTipsBinding
import com.jallenia.wallpaper.databinding.DialogToVipBinding
import com.jallenia.wallpaper.databinding.DialogVipBinding
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache
import com.jallenia.wallpaper.ui.adapter.DefaultLocalAppAdapter
import com.jallenia.wallpaper.ui.adapter.LocalAppAdapter
import com.jallenia.wallpaper.wxapi.TRTitleDecoration
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Job

/**
 * Keeps no state between calls. Every function creates its own dialog, and anything shared lives
 * in ConfigHolder.config or AppReceiverManagerCache.
 */
object AppDialogs {

    /**
     * Asks the user to confirm before the package-query permission is requested, and returns the
     * dialog that is now showing. Cancel, back and an outside touch only close it. Agree closes it
     * first and then calls onRequestedPermission, so the request starts after the dialog is gone.
     * showNoPermissionInstallDialog stacks this dialog over its own picker.
     */
    fun showQueryPackageDialog(activity: Activity, onRequestedPermission: () -> Unit): Dialog {
        // 创建一个 Dialog 实例
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        // 使用 DialogRequestQueryAllPackagePermissionBinding 加载布局
        val binding =
            DialogRequestQueryAllPackagePermissionBinding.inflate(activity.layoutInflater)

        // 设置同意和取消按钮的点击事件
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.agreeButton.setOnClickListener {
            dialog.dismiss()
            onRequestedPermission()
        }
        // 设置 Dialog 的布局
        dialog.setContentView(binding.root)
        // 设置 Dialog 显示时的布局参数
        dialog.setOnShowListener {
            // Sizing is done in the show listener, once the window is on screen. Every full-screen
            // dialog below uses the same pattern.
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, // 宽度
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    //权限弹窗（有按钮）
    fun showPermissionDialog(
        activity: Activity,
        title: String?,
        permissionTitle1: String,
        permissionContent1: String,
        open1: Boolean,
        permissionTitle2: String? = null,
        permissionContent2: String? = null,
        open2: Boolean = false,
        requestPermissionCallBack: (Int) -> Unit,
        closeCallBack: () -> Unit,
    ): (Boolean, Boolean) -> Unit {
        // Returns updateOpenStatus rather than the dialog, so the caller can repaint both buttons
        // after a permission request finishes. The dialog closes only through the close icon, back
        // or an outside touch.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogRequestPermissionBinding.inflate(activity.layoutInflater)
        // An open permission shows the granted text, disables its button and paints it #86E301. A
        // closed one shows the prompt text, stays enabled and is painted white. Disabling the
        // button stops clicks on a row that is already granted.
        val setOpenStatus={button:ShapeTextView,isOpen:Boolean->
            button.text=if(isOpen)"已开启"else "去开启"
            button.isEnabled=!isOpen
            button.setBackgroundColor(if (isOpen) Color.parseColor("#86E301") else Color.parseColor("#ffffffff"))
        }
        // 返回给调用方，用于刷新两个权限的开启状态
        val updateOpenStatus: (Boolean, Boolean) -> Unit = { isOpen1, isOpen2 ->
            setOpenStatus(binding.stvOpen1, isOpen1)
            setOpenStatus(binding.stvOpen2, isOpen2)
        }
        // The second row is visible only when both its title and its content are non-null. Its
        // texts are still assigned, falling back to empty strings.
        if (permissionTitle2 != null && permissionContent2 != null) {
            binding.permission2Layout.visibility = View.VISIBLE
        } else {
            binding.permission2Layout.visibility = View.GONE
        }
        binding.permission2Text.text = permissionTitle2 ?: ""
        binding.permissionContent2Text.text = permissionContent2 ?: ""
        binding.permission1Text.text = permissionTitle1
        binding.permissionContent1Text.text = permissionContent1
        // The close icon dismisses and then reports closeCallBack. Back or an outside touch closes
        // the dialog without calling it.
        binding.closeImage.setOnClickListener {
            dialog.dismiss()
            closeCallBack()
        }
        binding.titleText.text = title
        setOpenStatus(binding.stvOpen1,open1)
        setOpenStatus(binding.stvOpen2,open2)
        // Click handlers are attached only to rows that start closed. The callback receives 0 for
        // the first row and 1 for the second, and the dialog stays open so the returned updater
        // can refresh it.
        if (!open1)
            binding.stvOpen1.setOnClickListener {
                requestPermissionCallBack.invoke(0)
            }
        if (!open2)
            binding.stvOpen2.setOnClickListener {
                requestPermissionCallBack.invoke(1)
            }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return updateOpenStatus
    }

    /**
     * Both buttons dismiss the dialog, but only tvGoto then calls onGo. Back and outside touches
     * close it silently.
     */
    fun showToVipDialog(activity: FragmentActivity, onGo: () -> Unit): Dialog {
        // 创建一个 Dialog 实例
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        // 使用 DialogToVipBinding 加载布局
        val binding = DialogToVipBinding.inflate(activity.layoutInflater)
        // 设置取消按钮的点击事件
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // 设置去开通按钮的点击事件
        binding.tvGoto.setOnClickListener {
            //跳转vip会员页面
            dialog.dismiss()
            onGo()
        }
        // 设置 Dialog 的布局
        dialog.setContentView(binding.root)
        // 设置 Dialog 显示时的布局参数
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, // 宽度
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * A bottom sheet offering lock screen, desktop or both. Each option runs its callback before
     * dismissing. The dialog is not cancelable, so the three options and tvCancel are the only
     * ways out. It returns nothing, so the caller cannot close it.
     */
    fun showSetWallpaperDialog(
        context: Context,
        onLockScreen: () -> Unit,
        onDeskTop: () -> Unit,
        onAllSet: () -> Unit
    ) {
        val inflate = LayoutInflater.from(context)

        // 加载自定义布局
        val view = inflate.inflate(com.jallenia.tools.R.layout.dialog_set_wallpaper, null)
        // Uses the default dialog theme. The transparent window background lets the layout's own
        // shape show.
        val dialog = Dialog(context)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置窗口背景为透明

        val llLockScreen = view.findViewById<View>(com.jallenia.tools.R.id.ll_lockscreen)
        val llDesktop = view.findViewById<View>(com.jallenia.tools.R.id.ll_desktop)
        val llAll = view.findViewById<View>(com.jallenia.tools.R.id.ll_all)
        val tvCancel = view.findViewById<View>(com.jallenia.ad.R.id.tv_cancel)

        llLockScreen.setOnClickListener {
            onLockScreen()
            dialog.dismiss()
        }

        llDesktop.setOnClickListener {
            onDeskTop()
            dialog.dismiss()
        }

        llAll.setOnClickListener {
            onAllSet()
            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The attributes are read here, changed, and written back at 220. Writing them back is
        // what applies the gravity, width and animation.
        val attributes = dialog.window?.attributes
        val navigationBarHeight = context.getNavigationBarHeight()

        // Bottom padding equal to the navigation bar height keeps the options above that bar,
        // while the window itself is anchored to the bottom edge.
        dialog.window?.decorView?.setPadding(0, 0, 0, navigationBarHeight);

        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = ScreenUtil.getScreenWidth()
        attributes?.windowAnimations = com.jallenia.tools.R.style.MyDialogBottomAnimationCenter

        dialog.window?.attributes = attributes
        dialog.setCancelable(false)
        // 加载自定义布局后，将其设置为Dialog的布局
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Shows the contact card. Back is disabled, so only a tap on the content, the close icon or
     * the copy button closes it.
     */
    fun showContactDialog(activity: Activity): Dialog {
        val dialog = CustomDialog(activity)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val bt_commit = contentView.findViewById<View>(R.id.bt_commit)
        val tvQQ = contentView.findViewById<TextView>(R.id.tvQQ)
        val iv_close = contentView.findViewById<View>(R.id.iv_close)

        contentView.setOnClickListener { dialog.dismiss() }
        iv_close.setOnClickListener { dialog.dismiss() }

        // Dismisses first and then copies the text currently in tvQQ. The success toast appears
        // only if the copy returns normally. An exception from either step is printed and
        // swallowed, so nothing is shown on failure.
        bt_commit.setOnClickListener {
            dialog.dismiss()
            try {
                activity.copyToClipboard(tvQQ.text)
                ToastUtils.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.setContentView(contentView)
        dialog.setCancelable(false)

        dialog.show()
        return dialog
    }

    /**
     * With hideDialog true the dialog is built but not shown, and the caller must call show() on
     * the returned dialog. The dialog has no click handlers, so it relies on the default cancel
     * behaviour (back or an outside touch) or on the caller to close it.
     */
    fun showSetWallpaperResult(context: Context, success: Boolean = true, hideDialog: Boolean = false): Dialog {
        val dialog = Dialog(context)
        // Load the custom layout
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallpaper_result, null)
        // Set the background of the Dialog window to transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        // Update the result text based on the success flag
        if (!success) {
            val tvResult = view.findViewById<TextView>(R.id.tv_result)
            tvResult.text = "设置失败"
        }
        dialog.setContentView(view)
        if (!hideDialog) {
            dialog.show()
        }
        return dialog
    }

    /**
     * A tip banner at the top of the screen. A null or empty argument keeps the layout's text. It
     * has no buttons, so the caller is responsible for dismissing the returned dialog.
     */
    fun showPermissionTipsDialog(
        context: Context,
        permissionName: String? = null,
        permissionDescription: String? = null
    ): Dialog {
        val dialog = Dialog(context)
        val inflate = LayoutInflater.from(context)
        val view = inflate.inflate(R.layout.dialog_permission_tips, null)
        if (!permissionName.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_permission_name).text = permissionName
        }
        if (!permissionDescription.isNullOrEmpty()) {
            view.findViewById<TextView>(com.jallenia.ad.R.id.tv_permission_description).text = permissionDescription
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        // A dim amount of 0 leaves the activity behind the banner undarkened.
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(view)
        dialog.show()
        // These attributes are changed after show(). The width is 60 less than
        // ScreenUtil.getScreenWidth(), for example 1080 becomes 1020.
        val attributes = dialog.window?.attributes
        attributes?.gravity = Gravity.TOP
        attributes?.width = ScreenUtil.getScreenWidth() - 60
        attributes?.windowAnimations = R.style.MyDialogAnimationCenter
        dialog.window?.attributes = attributes
        return dialog
    }

    /**
     * A non-cancelable reward offer. onClose runs from the dismiss listener, so it fires once for
     * any way the dialog closes.
     */
    fun showEquityDialog(
        activity: BaseActivity<*, *>,
        onReward: (Dialog) -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogEquityBinding.inflate(activity.layoutInflater)
        // The tag image appears only when the config enables it.
        binding.ivTag.visibility = if (ConfigHolder.config.isShowEquityTag()) View.VISIBLE else View.GONE
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvGiveUp.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvReceive.setOnClickListener {
            // Receive does not dismiss. The rewarded video loads through the activity, and
            // onReward gets this dialog, so the caller decides when to close it, which then
            // triggers onClose.
            activity.loadRewardVideo(onReward = { onReward(dialog) })
        }
        // 未跳过倒计时时，先隐藏关闭按钮，倒计时结束后再显示
        if (!ConfigHolder.config.isSkipCountDown()) {
            binding.ivClose.hide()
            binding.tvCountDown.show()
            // countdownViewsUpdater brings ivClose back and hides tvCountDown when the count
            // finishes.
            countDownCoroutines(
                3L,
                longToTextSetter(binding),
                countdownViewsUpdater(binding),
                activity.lifecycleScope
            )
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        // Runs on every dismissal: the close icon, give-up, or the caller dismissing after a
        // reward.
        dialog.setOnDismissListener {
            onClose()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * tvKnow dismisses and then calls onKnow. Back or an outside touch closes the dialog without
     * calling it.
     */
    fun showWidgetSuccessTipsDialog(activity: Activity, onKnow: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogSettingWidgetSuccessTipsBinding.inflate(activity.layoutInflater)
        binding.tvKnow.setOnClickListener {
            dialog.dismiss()
            onKnow()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    // 格式化时间
    private fun longToTextSetter(binding: DialogEquityBinding): (Long) -> Unit = {
        binding.tvCountDown.text = "倒计时 00:${it}"

    }
    // update view after count down
    private fun countdownViewsUpdater(binding: DialogEquityBinding): () -> Unit = {
        binding.ivClose.show()
        binding.tvCountDown.hide()
    }

    /**
     * Maps seek-bar progress 0..100 onto a scale of 0.5..1.0. For example, 40 gives 0.5 + 0.4 ×
     * 0.5 = 0.7.
     */
    private fun progressToAlpha(progress: Int): Float = 0.5f + progress / 100f * 0.5f

    /**
     * Dividing by 100 and multiplying by 100 returns the progress as a float, for example 37 gives
     * 37.0. showIslandLocationDialog reads the stored value back onto the seek bar as the same
     * number.
     */
    private fun intToPercent(progress: Int): Float = progress / 100f * 100f

    /**
     * Same mapping as intToPercent, used for the vertical offset.
     */
    private fun progressToPercent(progress: Int): Float = progress / 100f * 100f

    /**
     * Ignores the clicked view and always passes true. Combined with setToggleStyle, this selects
     * stv1.
     */
    private fun toggleOnClick(function: (Boolean) -> Unit): (View) -> Unit = { function.invoke(true) }

    /**
     * Always passes false, which selects stv2 through setToggleStyle.
     */
    private fun toggleOffClick(function: (Boolean) -> Unit): (View) -> Unit = { function.invoke(false) }

    /**
     * Any text argument left null keeps the layout's text. Cancel dismisses and then runs the
     * optional function, and agree dismisses and then runs onAgree. Back or an outside touch
     * closes the dialog with neither.
     */
    fun showDeniedDialog(
        activity: Activity,
        title: String? = null,
        content: String? = null,
        leftText: String? = null,
        rightText: String? = null,
        function: (() -> Unit)? = null,
        onAgree: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogRequestDeniedBinding.inflate(activity.layoutInflater)
        if (leftText != null)
            binding.cancelButton.text = leftText
        if (rightText != null)
            binding.agreeButton.text = rightText
        if (title != null)
            binding.titleText.text = title
        if (content != null)
            binding.contentText.text = content
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
            function?.invoke()
        }
        binding.agreeButton.setOnClickListener {
            dialog.dismiss()
            onAgree.invoke()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun showNoPermissionInstallDialog(
        activity: FragmentActivity,
        localApps: ArrayList<LocalAppBean>,
        onSelect: (LocalAppBean) -> Unit,
        onRequestedPermission: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding =
            DialogInstallAppNoPermissionBinding.inflate(activity.layoutInflater)
        // The picker works on a copy, so search filtering never changes the caller's localApps.
        val showLocalApps = ArrayList<LocalAppBean>()
        showLocalApps.addAll(localApps)
        // Opens the permission explanation on top of this picker. The picker is dismissed only if
        // the user agrees there, just before onRequestedPermission runs.
        binding.requestPermissionTextView.setOnClickListener {
            showQueryPackageDialog(activity) {
                dialog.dismiss()
                onRequestedPermission()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // A transparent 10dp divider acts purely as spacing between rows.
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .size(10.dpToPx())
                .color(Color.TRANSPARENT)
                .build()
        )
        val adapter = DefaultLocalAppAdapter()
        adapter.setList(showLocalApps)
        // The position indexes showLocalApps, which is the current filtered list and the same list
        // given to the adapter.
        adapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            onSelect.invoke(showLocalApps[position])
        }
        binding.recyclerView.adapter = adapter
        // Any other action returns false and keeps the editor's default handling.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search shows only apps whose appName exactly equals the trimmed input, always
                // filtering from the full localApps. For example, "Foo" among "Foo" and "Foobar"
                // leaves only "Foo", and no match leaves the list empty. Empty input shows a toast
                // and returns false.
                val inputContent = binding.searchEditText.text.toString().trim()
                if (inputContent.isEmpty()) {
                    ToastUtils.showShort("请输入应用名称")
                    return@setOnEditorActionListener false
                }
                showLocalApps.clear()
                val orderMatchApps = localApps.filter { it.appName == inputContent }
                showLocalApps.addAll(orderMatchApps)
                adapter.setList(showLocalApps)
                return@setOnEditorActionListener true
            }
            false
        }
        // A tap on the root layout closes the picker without calling onSelect.
        binding.root.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * A VIP purchase offer. Two local variables captured by the listeners hold the payment choice
     * and the agreement state. The alipay icon starts selected, which matches selectWechat being
     * false.
     */
    fun showVipDialog(
        activity: FragmentActivity,
        vipComboModel: VipComboModel,
        open: (Boolean) -> Unit,
        cancel: () -> Unit,
        expire: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogVipBinding.inflate(activity.layoutInflater)
        var isAgree = false
        var selectWechat = false
        // Login status changes only the pay button's text. The click path is the same either way.
        if (UserInfoManager.checkLoginStatus())
            binding.payText.text = "优惠购买"
        else
            binding.payText.text = "微信登录并开通"
        binding.vipTitleText.text = vipComboModel.title
        binding.vipPriceText.text = "￥" + vipComboModel.limit_time_price
        binding.alipayIcon.setImageResource(R.drawable.ic_pay_type_select)
        binding.agreementText.text = activity.run {
            val span = AgreementSpanBuilder(this)
            SpanTextHelper.create(span).build()
        }
        // LinkMovementMethod makes the agreement spans clickable, and the transparent highlight
        // hides the tap highlight.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.highlightColor = Color.TRANSPARENT
        binding.wechatLayout.setOnClickListener {
            binding.wechatIcon.setImageResource(R.drawable.ic_pay_type_select)
            binding.alipayIcon.setImageResource(R.drawable.ic_pay_type_default)
            selectWechat = true
        }
        binding.alipayLayout.setOnClickListener {
            binding.wechatIcon.setImageResource(R.drawable.ic_pay_type_default)
            binding.alipayIcon.setImageResource(R.drawable.ic_pay_type_select)
            selectWechat = false
        }
        // The agreement toggle exists only when the config requires it. Otherwise isAgree stays
        // false, but the check at 545 is skipped as well.
        if (ConfigHolder.config.isAgreementRequired) {
            binding.agreementText.setDrawableLeft(R.drawable.ic_vip_agreement_default)
            binding.agreementText.setOnClickListener {
                isAgree = !isAgree
                binding.agreementText.setDrawableLeft(
                    if (isAgree)
                        R.drawable.ic_vip_agreement_agree
                    else
                        R.drawable.ic_vip_agreement_default
                )
            }
        }
        // 300000 / 1000L is 300, passed as the countdown length. The job is kept so that every
        // exit path below can cancel it. ResetCountdownDismissAction receives expire and the
        // dialog for when the count ends.
        var job: Job? = countDownCoroutines(300000 / 1000L,
            CountdownTextFormatter(binding),
            ResetCountdownDismissAction(binding, expire, dialog),
            activity.lifecycleScope
        )

        // dismiss() does not fire the cancel listener at 554, so cancel() runs only once on this
        // path.
        binding.closeIcon.setOnClickListener {
            job?.cancel()
            dialog.dismiss()
            cancel()
        }
        // Payment is blocked with a toast while a required agreement is unchecked. Otherwise the
        // countdown stops and open(selectWechat) receives true only if the wechat row was chosen
        // last. No cancel callback fires on this path.
        binding.payText.setOnClickListener {
            if (ConfigHolder.config.isAgreementRequired && !isAgree) {
                ToastUtils.showShort("请先勾选同意相关协议")
                return@setOnClickListener
            }
            job?.cancel()
            open(selectWechat)
            dialog.dismiss()
        }
        // Back or a touch outside closes the offer as the close icon does.
        dialog.setOnCancelListener {
            job?.cancel()
            cancel()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun showCommonDialog(
        activity: Activity,
        content: String,
        title: String = "提示",
        leftText: String = "取消",
        rightText: String = "确定",
        onAgree: () -> Unit,
        function: (() -> Unit)? = null
    ): Dialog {
        // Text arguments default to a generic prompt. Cancel runs the optional function and agree
        // runs onAgree, each after dismissing. Back or an outside touch closes the dialog with
        // neither.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogCommonBinding.inflate(activity.layoutInflater)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.text = leftText
        binding.tvAgree.text = rightText
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            function?.invoke()
        }
        binding.tvAgree.setOnClickListener {
            dialog.dismiss()
            onAgree()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    // install apps dialog
    fun showInstallAppDialog(
        activity: FragmentActivity,
        localApps: ArrayList<LetterPositionBean<LocalAppBean>>,
        onSelect: (LocalAppBean) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogInstallAppBinding.inflate(activity.layoutInflater)
        // The adapter and search work on this copy, so the caller's localApps stays complete.
        val showLocalApps = ArrayList<LetterPositionBean<LocalAppBean>>()
        showLocalApps.addAll(localApps)
        binding.recyclerList.layoutManager = LinearLayoutManager(activity)
        binding.recyclerList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .size(10.dpToPx())
                .color(Color.TRANSPARENT)
                .build()
        )
        binding.recyclerList.addItemDecoration(
            TRTitleDecoration(
                TRTitleDecoration.TitleAttributes(activity)
            )
        )
        // Declared var because a search swaps in a new adapter. The side-bar listener reads
        // appAdapter each time it fires, so it always looks up letters in the current adapter.
        var appAdapter = LocalAppAdapter(showLocalApps, onItemClickListener = { app, _, _ ->
            dialog.dismiss()
            onSelect(app)
        })
        binding.recyclerList.adapter = appAdapter
        binding.sideBar.setOnLetterChangeListener {
            val scrollTo = appAdapter.getPositionForLetter(it)
            // -1 means no item matches the letter, and the scroll is skipped. An offset of 0 puts
            // the matched item at the top of the list.
            if (scrollTo != -1) {
                val toLinearLayout = binding.recyclerList.layoutManager as LinearLayoutManager
                toLinearLayout.scrollToPositionWithOffset(scrollTo, 0)
            }
        }
        // Any other action returns false and keeps the editor's default handling.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputContent = binding.searchEditText.text.toString().trim()
                if (inputContent.isEmpty()) {
                    ToastUtils.showShort("请输入应用名称")
                    return@setOnEditorActionListener false
                }
                showLocalApps.clear()
                // Matches data.appName exactly against the full list. A new adapter is then built
                // over the same showLocalApps list and set on the RecyclerView.
                val orderMatchApps = localApps.filter { it.data.appName == inputContent }
                showLocalApps.addAll(orderMatchApps)
                appAdapter = LocalAppAdapter(showLocalApps, onItemClickListener = { app, _, _ ->
                    dialog.dismiss()
                    onSelect(app)
                })
                binding.recyclerList.adapter = appAdapter
                return@setOnEditorActionListener true
            }
            false
        }
        // A tap on the root layout closes the picker without calling onSelect.
        binding.root.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun showIslandLocationDialog(
        activity: BaseActivity<*, *>,
        onReward: (Dialog) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogIslandLocationBinding.inflate(activity.layoutInflater)
        // The toggle state lives in this captured variable. setToggleStyle keeps stv1 and stv2
        // mutually exclusive and updates the value that is saved on OK.
        var isSelectStv1 = AppReceiverManagerCache.getIslandIsNormal()
        val setToggleStyle: (Boolean) -> Unit = {
            isSelectStv1 = it
            binding.stv1.isSelected = isSelectStv1
            binding.stv2.isSelected = !isSelectStv1
        }
        // Maps the stored scale onto the seek bar: 0.5 gives 0, 0.75 gives 50, 1.0 gives 100.
        // progressToAlpha is the inverse applied on save. toInt truncates rather than rounds.
        val displayScale= ((AppReceiverManagerCache.getIslandScale() - 0.5f) / 0.5f * 100).toInt()
        // Both offsets are stored on a 0..100 scale and shown as the same number, truncated, for
        // example 37.9 becomes 37.
        val displayLeftRight= ((AppReceiverManagerCache.getIslandLeftRight() - 0f) / 100f * 100).toInt()
        val displayTopBottom= ((AppReceiverManagerCache.getIslandTopBottom() - 0f) / 100f * 100).toInt()
        binding.seekBar1.progress=displayScale
        binding.seekBar2.progress=displayLeftRight
        binding.seekBar3.progress=displayTopBottom
        setToggleStyle(isSelectStv1)
        binding.closeTextView.setOnClickListener { dialog.dismiss() }
        // Dismisses first, then saves all four settings from the seek bars' positions at the
        // moment of the click, then calls onReward. Close discards the changes. The dialog is not
        // cancelable, so these are the only two exits.
        binding.okTextView.setOnClickListener {
            dialog.dismiss()
            AppReceiverManagerCache.saveIslandIsNormal(isSelectStv1)
            AppReceiverManagerCache.saveIslandScale(progressToAlpha(binding.seekBar1.progress))
            AppReceiverManagerCache.saveIslandLeftRight(intToPercent(binding.seekBar2.progress))
            AppReceiverManagerCache.saveIslandTopBottom(progressToPercent(binding.seekBar3.progress))
            onReward(dialog)
        }
        // stv1 selects the first option and stv2 the second, through the shared setToggleStyle.
        binding.stv1.clickWithDebounce(listener = toggleOnClick(setToggleStyle))
        binding.stv2.clickWithDebounce(listener = toggleOffClick(setToggleStyle))
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setOnDismissListener {

        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showEditMsgDialog(
        activity: BaseActivity<*, *>,
        onReward: (Dialog) -> Unit
    ): Dialog {
        //创建一个Dialog实例
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        //解析弹窗内容视图
        val binding = DialogEditCustomMsgBinding.inflate(activity.layoutInflater)
        binding.closeImage.setOnClickListener {
            dialog.dismiss()
        }
        // Prefills the editor with the cached custom message.
        binding.edt.setText(AppReceiverManagerCache.getIslandCustomMsg())
        binding.okTextView.setOnClickListener {
            // The emptiness check does not trim, so a message of only spaces is saved. onReward
            // runs before dismiss, while the dialog is still showing. Empty input shows a toast
            // and keeps the dialog open.
            if(binding.edt.text.isNotEmpty())
            {
                AppReceiverManagerCache.saveIslandCustomMsg(binding.edt.text.toString())
                onReward(dialog)
                dialog.dismiss()
            }else{
                ToastUtils.showShort("自定义文案不能为空")

            }
        }
        //设置弹窗的内容
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setOnDismissListener {
        }
        //设置弹窗是否可以点击外部关闭
        dialog.setCanceledOnTouchOutside(false)
        //设置弹窗是否可以点击返回键关闭
        dialog.setCancelable(false)
        //显示弹窗
        dialog.show()
        return dialog
    }

    fun showIslandManagerDialog(
        activity: BaseActivity<*, *>,
        onReward: (Dialog) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogIslandManagerBinding.inflate(activity.layoutInflater)
        // Builds the save action tied to this binding, onReward and the dialog.
        val onDisplayPermission = binding.onDisplayPermission(dialog, activity, onReward)
        binding.tvClose.clickWithDebounce(listener = DismissDialogClickListener(dialog))
        // The save action is wrapped in a Ref.ObjectRef and passed, together with the activity, to
        // the save button's listener.
        binding.sllSave.clickWithDebounce(listener = IslandPermissionClickListener(kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>().apply { element = onDisplayPermission }, activity))
        // The cached custom message replaces tvTitle inside divider only if it is non-empty. This
        // is checked once, when the dialog opens.
        if (AppReceiverManagerCache.getIslandCustomMsg().isNotEmpty()) {
            val tvTitle = binding.divider.findViewById<TextView>(com.jallenia.tools.R.id.tvTitle)
            tvTitle.text = AppReceiverManagerCache.getIslandCustomMsg()
        }
        binding.tvSetting.clickWithDebounce(listener = NotificationPermissionClickListener(activity, dialog))
        binding.tvEditMsg.clickWithDebounce(listener = IslandSettingClickListener(activity, binding))
        // Checkbox states are loaded before the change listeners are attached, so restoring the
        // saved values does not trigger any permission prompts.
        binding.checkBox4.isChecked = AppReceiverManagerCache.isOpenIslandMessageHint()
        binding.checkBox1.isChecked = AppReceiverManagerCache.isOpenIslandBlueHint()
        binding.checkBox2.isChecked = AppReceiverManagerCache.isOpenIslandChargeHint()
        binding.checkBox3.isChecked = AppReceiverManagerCache.isOpenIslandCustom()
        // Checking the box without notification-listener access offers the system settings through
        // showDeniedDialog and unchecks the box again. That reset re-enters this listener with
        // false, which does nothing.
        binding.checkBox4.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !PermissionHelper.isNotificationListenerEnabled(activity)) {
                showDeniedDialog(
                    activity,
                    title = "权限开通提示",
                    content = "检测到您的通知权限未开通,是否跳转系统开启",
                    onAgree = OpenNotificationListenerAction(activity)
                )
                binding.checkBox4.isChecked = false
            }
        }
        // Checking the box without Bluetooth permission shows a prompt whose agree action is
        // RequestIslandPermissionAction built with this binding.
        binding.checkBox1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !PermissionHelper.hasBluetoothPermission(activity)) {
                showDeniedDialog(
                    activity,
                    title = "权限开通提示",
                    content = "检测到您的蓝牙权限未开通,是否去开启",
                    onAgree = RequestIslandPermissionAction(activity, binding)
                )
            }
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setOnDismissListener {
        }
        //设置弹窗是否可以点击外部关闭
        dialog.setCanceledOnTouchOutside(false)
        //设置弹窗是否可以点击返回键关闭
        dialog.setCancelable(false)
        //显示弹窗
        dialog.show()
        return dialog
    }

    /**
     * Just constructs SaveIslandHintsAction from the receiver binding, onReward and the dialog.
     */
    private fun DialogIslandManagerBinding.onDisplayPermission(
        dialog: Dialog,
        activity: BaseActivity<*, *>,
        onReward: (Dialog) -> Unit
    ) = SaveIslandHintsAction(this, onReward, dialog)
}
