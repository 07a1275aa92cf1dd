/*
 * Screen for setting up the island overlay. A five-column grid lists the styles, with an extra
 * "none" entry at the front, and a banner below previews the chosen style for four action types,
 * with a page indicator under it. The open button works in one of two ways. If the island is on,
 * it applies the selected style, which may first need a VIP check or an interstitial ad. If the
 * island is off, it leads the user through the overlay, notification-listener and Bluetooth
 * permission dialogs. The step and pendingCallback fields carry that flow across trips to system
 * settings, and the view model's type and open flag drive the preview and the open/close buttons.
 */
package com.jallenia.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.youth.banner.listener.OnPageChangeListener
import com.jallenia.base.base.BaseActivity
import com.jallenia.tools.view.GridDividerItemDecoration
import com.jallenia.wallpaper.databinding.ActivityIslandBinding
import com.jallenia.wallpaper.mananger.ActionType
import com.jallenia.wallpaper.mananger.AppReceiverManager
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache
import com.jallenia.wallpaper.mananger.IslandConfig
import com.jallenia.wallpaper.mananger.sIslandConfig
import com.jallenia.wallpaper.ui.adapter.IndicatorAdapter
import com.jallenia.wallpaper.ui.adapter.IslandAdapter
import com.jallenia.wallpaper.ui.adapter.IslandReceiverAdapter
import com.jallenia.wallpaper.ui.viewmodel.IslandViewModel
import com.cstscomponent.all.R
import unnamed.AppDialogs
import unnamed.ClickUtils
import unnamed.ConfigHolder
import unnamed.DimenUtils
import unnamed.PermissionHelper
import unnamed.ToastUtils
import unnamed.UserInfoManager

class IslandActivity : BaseActivity<IslandViewModel, ActivityIslandBinding>() {

    /**
     * Grid adapter for the styles. Its position is the island type plus one, because position 0
     * holds the "none" entry added in initView.
     */
    val adapter = IslandAdapter()
    /**
     * Banner adapter that previews each action type in the current style. Its type is -1 for none;
     * otherwise it is an index into sIslandConfig.
     */
    val receiverAdapter = IslandReceiverAdapter(arrayListOf())
    /**
     * Says which permission dialog is open: 0 for overlay, 1 for notification listener and
     * Bluetooth. invokePendingCallback uses it to decide which checks to report.
     */
    private var step = 0
    /**
     * Updater returned by the permission dialog on screen, called with the latest permission
     * states. It is null when no dialog is waiting for results.
     */
    private var pendingCallback: ((isPermissionEnable: Boolean, isBtEnable: Boolean) -> Unit)? =
        null

    override fun getLayoutId(): Int {
        return R.layout.activity_island
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mDataBinding.toolbar.titleText.text = "灵动岛"
        mDataBinding.toolbar.titleBackground.setBackgroundColor(Color.parseColor("#ffffffff"))
        mDataBinding.toolbar.closeButton.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(this,5)
        mDataBinding.recyclerView.addItemDecoration(GridDividerItemDecoration(DimenUtils.dp(10), 0))
        val islandList = arrayListOf<IslandConfig>()
        // Position 0 is a placeholder config that stands for no style, so every real config sits
        // one slot later than in sIslandConfig.
        islandList.add(0, IslandConfig(false, 0, 0, ""))
        islandList.addAll(sIslandConfig)

        adapter.setList(islandList)
        mDataBinding.recyclerView.adapter = adapter
        // The saved type maps to a grid position by adding one. For example, a saved type of 2
        // selects position 3, and a saved -1 selects the none entry.
        adapter.selectedPosition = AppReceiverManagerCache.getSaveIslandSetType() + 1

        adapter.setOnItemChildClickListener { _, view, position ->
            if (AppReceiverManagerCache.isOpenIsland()) {
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                when (view.id) {
                    R.id.sflNoSet -> {
                        // -1 tells the banner that no style is chosen, so neither the VIP panel
                        // nor the ad image applies.
                        receiverAdapter.type = -1
                        receiverAdapter.notifyDataSetChanged()

                        //vip布局
                        mDataBinding.vipLayout.visibility = View.GONE
                        //广告
                        mDataBinding.adImage.visibility = View.GONE
                    }

                    R.id.sflSet -> {
                        // Converts the grid position back to a config index, so position 3 reads
                        // sIslandConfig[2] and the banner gets type 2.
                        val islandConfig = sIslandConfig[position - 1]
                        receiverAdapter.type = position - 1
                        receiverAdapter.notifyDataSetChanged()
                        // A VIP style shows the VIP panel in place of the ad. A free style shows
                        // the ad only when isShowAd() returns true; because of the == true check,
                        // a null result counts as off.
                        if (islandConfig.isVip) {
                            //vip布局
                            mDataBinding.vipLayout.visibility = View.VISIBLE
                            //广告
                            mDataBinding.adImage.visibility = View.GONE
                        } else {
                            //vip布局
                            mDataBinding.vipLayout.visibility = View.GONE
                            //广告
                            if (ConfigHolder.config.isShowAd() == true) {
                                mDataBinding.adImage.visibility = View.VISIBLE
                            } else {
                                mDataBinding.adImage.visibility = View.GONE
                            }
                        }

                    }
                }
            }else{
                ToastUtils.showToast("请先开启灵动岛")
            }


        }
        // Child clicks are delivered only for these two view ids, which is why the when above has
        // no other branch.
        adapter.addChildClickViewIds(R.id.sflNoSet, R.id.sflSet)

        //广告
        if (ConfigHolder.config.isShowAd() == true) {
            mDataBinding.adImage.visibility = View.VISIBLE
        } else {
            mDataBinding.adImage.visibility = View.GONE
        }

        ClickUtils.throttleClick(mDataBinding.sllOpen, 500) {
            if (AppReceiverManagerCache.isOpenIsland()) {
                // Reads the highlighted entry. selectedIndex 0 is the placeholder, and any other
                // index maps to type selectedIndex - 1.
                val islandConfig = adapter.getItem(adapter.selectedIndex)
                // A user who is neither VIP nor on an active temporary membership is sent to the
                // VIP screen, and nothing is applied.
                if (islandConfig.isVip) {
                    //判断是否vip
                    if (!UserInfoManager.isVip() && !UserInfoManager.isTemporaryMemberActive()) {
                        startActivity(Intent(this, VipActivity::class.java))
                        return@throttleClick
                    }
                }
                // With ads on, applying a real style saves the type inside showInterstitialAd's
                // callback. Choosing the none entry (index 0) skips the ad and stores type -1
                // directly.
                if (ConfigHolder.config.isShowAd() == true&&adapter.selectedIndex!=0) {
                    //必须弹出广告
                    showInterstitialAd {
                        viewModel.setIslandType(adapter.selectedIndex - 1)
                        // The custom overlay is redrawn only when the custom island option is on,
                        // so the new style shows at once.
                        if (AppReceiverManagerCache.isOpenIslandCustom()) {
                            AppReceiverManager.instance.show(ActionType.Custom);
                        }
                    }

                } else {
                    viewModel.setIslandType(adapter.selectedIndex - 1)
                    if (AppReceiverManagerCache.isOpenIslandCustom()) {
                        AppReceiverManager.instance.show(ActionType.Custom);
                    }
                }
                // Shown straight away on both branches, whenever the ad callback itself runs.
                ToastUtils.showToast("灵动岛设置成功")
            } else {
                // The island is off here. Without overlay permission, the two-step permission flow
                // starts; with it, the island is switched on directly.
                if (!PermissionHelper.canDrawOverlays()) {
                    // Step 0 makes onResume report canDrawOverlays() and false for Bluetooth to
                    // this dialog's updater.
                    setStep(0)
                    setPendingCallback(
                        AppDialogs.showPermissionDialog(
                            this,
                            "第一步：开启必开权限",
                            "悬浮窗权限",
                            "灵动岛需要开启悬浮窗权限",
                            PermissionHelper.canDrawOverlays(),
                            requestPermissionCallBack = { index ->
                                if (index == 0) {
                                    // Index 0 is the overlay row and opens the system overlay
                                    // settings. Coming back runs onResume, which refreshes this
                                    // dialog.
                                    PermissionHelper.openOverlaySettings(this)
                                }
                            }, closeCallBack = {
                                if (!PermissionHelper.canDrawOverlays()) {
                                    // Closing without the overlay grant stops here: the island
                                    // stays off and the second dialog never appears.
                                    return@showPermissionDialog
                                }
                                ToastUtils.showToast("灵动岛设置已开启")
                                viewModel.setIslandOpen(true)
                                // 权限通过后检查功能权限
                                if (!PermissionHelper.isNotificationListenerEnabled(this)) {
                                    // Step 1 switches onResume to report the notification-listener
                                    // and Bluetooth states to the second dialog.
                                    setStep(1)

                                    setPendingCallback(
                                        AppDialogs.showPermissionDialog(
                                            activity = this,
                                            title = "最后一步：开启功能权限",
                                            permissionTitle1 = "通知使用权限",
                                            permissionContent1 = "消息提醒需要此权限",
                                            open1 = PermissionHelper.isNotificationListenerEnabled(
                                                this
                                            ),
                                            permissionTitle2 = "开启蓝牙权限",
                                            permissionContent2 = "开启后保证蓝牙耳机连接提示正常",
                                            open2 = PermissionHelper.hasBluetoothPermission(
                                                this
                                            ),
                                            requestPermissionCallBack = { item ->
                                                if (item == 0) {
                                                    // Row 0 opens the system notification-listener
                                                    // screen, and the dialog is refreshed through
                                                    // onResume on return.
                                                    startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                                                } else {
                                                    // The Bluetooth row refreshes the dialog from the
                                                    // permission result callback instead of waiting for
                                                    // onResume.
                                                    PermissionHelper.requestBluetooth(this) { _, _, _ ->
                                                        invokePendingCallback()
                                                    }
                                                }
                                            }, closeCallBack = {
                                                //设置消息提醒

                                                AppReceiverManagerCache.saveIsOpenIslandMessageHint(
                                                    PermissionHelper.isNotificationListenerEnabled(
                                                        this
                                                    )
                                                )

                                                setPendingCallback(null)
                                            }
                                        )
                                    )
                                }
                            })
                    )
                } else {
                    // Overlay is already granted, so no dialog is shown and the
                    // notification-listener step is skipped.
                    ToastUtils.showToast("灵动岛设置已开启")
                    viewModel.setIslandOpen(true)
                }

            }


        }

        ClickUtils.throttleClick(mDataBinding.sllClose, 500) {
            // Turning off needs no checks. The overlay is hidden only when the custom option is
            // on, the same condition under which it is shown.
            viewModel.setIslandOpen(false)
            ToastUtils.showToast("灵动岛设置已关闭")
            if (AppReceiverManagerCache.isOpenIslandCustom()) {
                AppReceiverManager.instance.hide(false);
            }
        }
        ClickUtils.throttleClick(mDataBinding.sll1, 500) {
            if (AppReceiverManagerCache.isOpenIsland()){
                // When the manager dialog calls back, the custom flag is read again and the
                // overlay is shown or hidden to match what was chosen there.
                AppDialogs.showIslandManagerDialog(this){
                    if (AppReceiverManagerCache.isOpenIslandCustom()) {
                        AppReceiverManager.instance.show(ActionType.Custom);
                    }else{
                        AppReceiverManager.instance.hide(false);
                    }
                }
            }else{
                ToastUtils.showToast("请先打开灵动岛")
            }
        }
        ClickUtils.throttleClick(mDataBinding.sll2, 500) {
            if (AppReceiverManagerCache.isOpenIsland()) {

                // A location change redraws the overlay and the banner previews so both reflect
                // the new position.
                AppDialogs.showIslandLocationDialog(this){
                    if (AppReceiverManagerCache.isOpenIslandCustom()) {
                        AppReceiverManager.instance.show(ActionType.Custom);
                    }
                    receiverAdapter.notifyDataSetChanged()
                }
            }else{
                ToastUtils.showToast("请先打开灵动岛")
            }
        }

        // Four action types, one banner page each. The same list also feeds the indicator, so page
        // positions and indicator indices match.
        val datas = arrayListOf<ActionType>()
        datas.add(ActionType.Message)
        datas.add(ActionType.Charge)
        datas.add(ActionType.Blue)
        datas.add(ActionType.Custom)
        receiverAdapter.setDatas(datas);
        mDataBinding.banner.setAdapter(receiverAdapter)

        // This local adapter shadows the activity's grid adapter. Inside the listener and the
        // apply block below, "adapter" means the indicator.
        val adapter = IndicatorAdapter(datas)
        mDataBinding.banner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Moves the highlight to the selected page index; for example, page 2 marks the
                // Blue entry.
                adapter.setSelectedIndex(position)
                adapter.notifyDataSetChanged()
            }

        })
        mDataBinding.indicatorRecyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Here "this" is the RecyclerView, so its adapter property receives the local
            // indicator adapter.
            this.adapter = adapter
        }
        adapter.setList(datas)


    }

    override fun initDataObserver() {
        viewModel.getIslandType().observe(this) {
            // The saved type goes to the banner unchanged, with -1 meaning no style.
            receiverAdapter.type = it
            receiverAdapter.notifyDataSetChanged()
        }
        viewModel.getIslandOpen().observe(this) {
            // When on, the main button reads "save and apply" and the close button appears. When
            // off, it reads "open now" and close is hidden.
            if (it) {
                mDataBinding.openTextView.text = "保存并应用"
                mDataBinding.sllClose.visibility = View.VISIBLE
                if (AppReceiverManagerCache.isOpenIslandCustom()) {
                    AppReceiverManager.instance.show(ActionType.Custom);
                }
            } else {
                mDataBinding.openTextView.text = "立即开启"
                mDataBinding.sllClose.visibility = View.GONE
            }
            //广告
            val islandConfig = adapter.getItem(adapter.selectedIndex)
            // The ad image needs all four conditions: ads enabled, island on, a non-VIP selection,
            // and a selectedPosition other than -1.
            if (ConfigHolder.config.isShowAd() == true && it && !islandConfig.isVip&&adapter.selectedPosition!=-1) {
                mDataBinding.adImage.visibility = View.VISIBLE
            } else {
                mDataBinding.adImage.visibility = View.GONE
            }

        }
        // Runs only after both observers are attached above.
        viewModel.restoreSettings()
    }

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }


    fun setPendingCallback(
        block: ((isPermissionEnable: Boolean, isBtEnable: Boolean) -> Unit)?
    ) {
        // Passing null ends the permission flow, so later onResume calls do nothing.
        pendingCallback = block
    }

    override fun onResume() {
        super.onResume()
        // Returning from a settings screen lands here, so the open dialog sees any permission
        // granted there.
        invokePendingCallback()
    }

    private fun invokePendingCallback() {
        // Arguments depend on step: step 0 gives (canDrawOverlays, false), and any other step
        // gives (notification listener enabled, Bluetooth permission granted).
        pendingCallback?.invoke(
            if (step == 0) PermissionHelper.canDrawOverlays() else PermissionHelper.isNotificationListenerEnabled(
                this
            ), if (step == 0) false else PermissionHelper.hasBluetoothPermission(this)
        )
    }

    fun setStep(s: Int) {
        step = s;
    }

}
