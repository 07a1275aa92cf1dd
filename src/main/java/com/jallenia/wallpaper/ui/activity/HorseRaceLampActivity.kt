/*
 * Shows a race-lamp settings screen where the user turns the lamp on or off, picks a lamp style
 * from a grid with a live preview, and toggles message, call and charging hints. The ViewModel's
 * LiveData drives the checkboxes, the open/close button label and the ad image, while click
 * handlers only write back through the ViewModel. Style choices are stored as indexes into
 * sHorseRaceDrawableConfigList, and the grid has one extra blank entry in front, so adapter
 * positions are shifted by one. Turning the lamp on goes through permission dialogs whose state is
 * rechecked in onResume.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.tools.view.GridDividerItemDecoration
import com.jallenia.wallpaper.databinding.ActivityHorseRaceLampBinding
import com.jallenia.wallpaper.drawable.HorseRaceDrawableConfig
import com.jallenia.wallpaper.mananger.AppReceiverManager
import com.jallenia.wallpaper.mananger.AppReceiverManagerCache
import com.jallenia.wallpaper.mananger.sHorseRaceDrawableConfigList
import com.jallenia.wallpaper.ui.adapter.HorseRaceLampAdapter
import com.jallenia.wallpaper.ui.viewmodel.HorseRaceLampViewModel
import com.cstscomponent.all.R
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.AppDialogs
import unnamed.ConfigHolder
import unnamed.DimenUtils
import unnamed.PermissionHelper
import unnamed.UserInfoManager
import unnamed.clickWithDebounce

class HorseRaceLampActivity :
    BaseActivity<HorseRaceLampViewModel, ActivityHorseRaceLampBinding>() {

    /**
     * Holds the callback returned by the permission dialog currently on screen. onResume calls it
     * with the fresh permission state after the user returns from system settings, and closing the
     * notification dialog sets it back to null.
     */
    private var resultCallback: ((Boolean, Boolean) -> Unit)? = null
    /**
     * Picks which permission onResume checks for resultCallback: 0 means the overlay step and 1
     * means the notification-listener step.
     */
    private var stepIndex: Int = 0

    val mAdapter = HorseRaceLampAdapter()

    override fun getLayoutId() = R.layout.activity_horse_race_lamp

    override fun initDataObserver() {
        // The three hint observers copy LiveData into the checkboxes. The click handlers below
        // change only the LiveData, so every checkbox update arrives here.
        viewModel.messageHintLiveData().observe(this) {
            mDataBinding.firstCheckBox.isChecked = it
        }
        viewModel.phoneHintLiveData().observe(this) {
            mDataBinding.secondCheckBox.isChecked = it
        }
        viewModel.chargeHintLiveData().observe(this) {
            mDataBinding.thirdCheckBox.isChecked = it
        }
        viewModel.selectedIndexLiveData().observe(this) {

        }
        // Switches the main button between its apply label and its enable label, and shows the
        // close button only while the lamp is on.
        viewModel.openStateLiveData().observe(this) {
            if (it) {
                mDataBinding.openTextView.text = "保存并应用"
                mDataBinding.sllClose.visibility = View.VISIBLE
            } else {
                mDataBinding.openTextView.text = "立即开启"
                mDataBinding.sllClose.visibility = View.GONE
            }

            //当前选择的item
            var item = mAdapter.getItem(mAdapter.selectedIndex)
            // The ad image shows only when ads are enabled, the lamp is on, the selected item is
            // not VIP and the selection is not the blank first entry.
            if (ConfigHolder.config.isAdEnabled && it && !item.isVip
                && mAdapter.selectedPosition != 0
            ) {
                mDataBinding.adImage.visibility = View.VISIBLE
            } else {
                mDataBinding.adImage.visibility = View.GONE
            }
        }
        viewModel.loadData()
    }

    override fun initView() {
        mDataBinding.toolbar.run {

            titleText.text = "跑马灯"

            closeButton.setOnClickListener {
                onBackPressed()
            }
        }

        mDataBinding.run {

            // Each hint toggle first requires the lamp to be on. A successful saveHint reports its
            // result back into the matching LiveData, which then updates the checkbox.
            this.sllCheck1.clickWithDebounce(500L) {
                if (!AppReceiverManagerCache.isOpenRace()) {
                    ToastUtils.showShort("请开启跑马灯")
                    return@clickWithDebounce
                }
                //通知
                if (!viewModel.messageHintLiveData().value!!
                    && !PermissionHelper.isNotificationListenerEnabled(this@HorseRaceLampActivity)
                ) {
                    AppDialogs.showDeniedDialog(
                        this@HorseRaceLampActivity,
                        "权限开通提示",
                        "检测到您的通知权限未开通,是否跳转系统开启"
                    ) {
                        // 跳转系统通知使用权设置
                        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                        startActivity(intent)
                    }
                    return@clickWithDebounce
                }
                // The inverted value is saved, so each click flips the stored hint.
                viewModel.saveHint(
                    "keyIsOpenRaceMessageHint",
                    !viewModel.messageHintLiveData().value!!
                ) { result ->
                    viewModel.messageHintLiveData().value = result
                }
            }
            this.sllCheck2.clickWithDebounce(500L) {
                if (!AppReceiverManagerCache.isOpenRace()) {
                    ToastUtils.showShort("请开启跑马灯")
                    return@clickWithDebounce
                }
                //权限
                if (!viewModel.phoneHintLiveData().value!!
                    && !PermissionHelper.hasPhoneStatePermission(this@HorseRaceLampActivity)
                ) {
                    AppDialogs.showDeniedDialog(
                        this@HorseRaceLampActivity,
                        "权限开通提示",
                        "检测到您的来电状态权限未开启,是否开启？"
                    ) {
                        // The hint is saved only when every requested permission is granted. On
                        // denial nothing is saved and the checkbox stays unchanged.
                        PermissionHelper.requestPhoneState(this@HorseRaceLampActivity) {
                            allGranted, deniedList, foreverDeniedList ->
                            if (allGranted) {
                                viewModel.saveHint(
                                    "keyIsOpenRacePhoneHint",
                                    !viewModel.phoneHintLiveData().value!!
                                ) { result ->
                                    viewModel.phoneHintLiveData().value = result
                                }
                            }
                        }
                    }
                    return@clickWithDebounce
                }
                viewModel.saveHint(
                    "keyIsOpenRacePhoneHint",
                    !viewModel.phoneHintLiveData().value!!
                ) { result ->
                    viewModel.phoneHintLiveData().value = result
                }
            }

            // The charging hint needs no runtime permission, so it goes straight to saveHint.
            this.sllCheck3.clickWithDebounce(500L) {
                if (!AppReceiverManagerCache.isOpenRace()) {
                    ToastUtils.showShort("请开启跑马灯")
                    return@clickWithDebounce
                }
                viewModel.saveHint(
                    "keyIsOpenRaceChargeHint",
                    !viewModel.chargeHintLiveData().value!!
                ) { result ->
                    viewModel.chargeHintLiveData().value = result
                }
            }

            // Lays the style previews out in a five-column grid with 10dp dividers.
            recyclerView.layoutManager = GridLayoutManager(this@HorseRaceLampActivity, 5)
            recyclerView.addItemDecoration(GridDividerItemDecoration(DimenUtils.dp(10), 0))

            // Position 0 holds an empty config with no colors and no floats, acting as the "not
            // set" entry. Every real style therefore sits at its sHorseRaceDrawableConfigList
            // index plus one.
            val list = arrayListOf<HorseRaceDrawableConfig>()
            list.add(
                0, HorseRaceDrawableConfig(
                    intArrayOf(), floatArrayOf()
                )
            )
            list.addAll(sHorseRaceDrawableConfigList)
            mAdapter.setList(list)
            recyclerView.adapter = mAdapter

            //已经设置的选中下标
            mAdapter.selectedPosition = AppReceiverManagerCache.getSaveRaceSetType() + 1
            // The stored style type is shifted by one to get the adapter position. For example, a
            // stored 0 gives position 1 and previews sHorseRaceDrawableConfigList[0], while a
            // stored -1 gives position 0 and leaves the preview empty.
            if (mAdapter.selectedPosition != 0) {
                //初始化父布局中显示的控件
                val config = sHorseRaceDrawableConfigList[mAdapter.selectedPosition - 1]
                containerLayout.removeAllViews()
                containerLayout.addView(
                    AppReceiverManager.instance.inflateHorseRaceLampViewByConfig(
                        this@HorseRaceLampActivity,
                        config, 2, 10
                    )
                )
            }

            // Selection changes only while the lamp is on, and then every item is redrawn so the
            // old highlight clears. When the lamp is off, only a toast is shown.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (AppReceiverManagerCache.isOpenRace()) {
                    mAdapter.selectedPosition = position //item选中Tab下标
                    mAdapter.notifyDataSetChanged()

                    when (view.id) {
                        //不设置
                        R.id.sflNoSet -> {
                            containerLayout.removeAllViews()
                            vipLayout.visibility = View.GONE
                            adImage.visibility = View.GONE
                        }

                        //选择跑马灯样式
                        R.id.sflSet -> {
                            // Position 3, for example, previews sHorseRaceDrawableConfigList[2],
                            // because the blank entry takes position 0.
                            val config = sHorseRaceDrawableConfigList[position - 1]
                            containerLayout.removeAllViews()
                            containerLayout.addView(
                                AppReceiverManager.instance.inflateHorseRaceLampViewByConfig(
                                    this@HorseRaceLampActivity,
                                    config, 2, 10
                                )
                            )
                            // A VIP style shows the VIP banner and always hides the ad image. A
                            // non-VIP style hides the banner and shows the ad only when ads are
                            // enabled.
                            if (config.isVip) {
                                vipLayout.visibility = View.VISIBLE
                                adImage.visibility = View.GONE
                            } else {
                                vipLayout.visibility = View.GONE
                                if (ConfigHolder.config.isAdEnabled) {
                                    adImage.visibility = View.VISIBLE
                                } else {
                                    adImage.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("请先开启跑马灯")
                }
            }
            // Only clicks on these two child views reach the child-click listener above.
            mAdapter.addChildClickViewIds(
                R.id.sflNoSet,
                R.id.sflSet
            )

            // Sets the starting ad visibility from the ad switch alone. Later emissions of the
            // open-state observer replace it.
            if (ConfigHolder.config.isAdEnabled) {
                mDataBinding.adImage.visibility = View.VISIBLE
            } else {
                mDataBinding.adImage.visibility = View.GONE
            }

            // Applies the current selection. A VIP style chosen by a user who is neither VIP nor
            // an active temporary member opens VipActivity and saves nothing.
            val okLogic = {
                if (mAdapter.getItem(mAdapter.selectedIndex).isVip
                    && (!UserInfoManager.isVip() && !UserInfoManager.isTemporaryMemberActive())
                ) {
                    startActivity(Intent(this@HorseRaceLampActivity, VipActivity::class.java))
                } else {
                    // When ads are enabled and a real style is selected, saving is deferred into
                    // the showVideoAd callback, so nothing is stored until that callback runs.
                    if (ConfigHolder.config.isAdEnabled && mAdapter.selectedIndex != 0) {
                        this@HorseRaceLampActivity.showVideoAd {
                            //保存当前选中的下标-跑马灯样式

                            viewModel.saveSelectedIndex(mAdapter.selectedIndex - 1)
                            //保存开关状态-消息提醒
                            viewModel.saveSetting(
                                "keyIsOpenRaceMessageHint",
                                mDataBinding.firstCheckBox.isChecked
                            )
                            //保存开关状态-来电提醒
                            viewModel.saveSetting(
                                "keyIsOpenRacePhoneHint",
                                mDataBinding.secondCheckBox.isChecked
                            )

                            //保存开关状态-充电提醒
                            viewModel.saveSetting(
                                "keyIsOpenRaceChargeHint",
                                mDataBinding.thirdCheckBox.isChecked
                            )

                        }
                    } else {
                        // Subtracting one turns the adapter index back into a config-list index,
                        // so choosing the blank entry stores -1. The three hint switches are saved
                        // from the checkbox states as they are now.
                        viewModel.saveSelectedIndex(mAdapter.selectedIndex - 1)
                        //保存开关状态-消息提醒
                        viewModel.saveSetting(
                            "keyIsOpenRaceMessageHint",
                            mDataBinding.firstCheckBox.isChecked
                        )
                        //保存开关状态-来电提醒
                        viewModel.saveSetting(
                            "keyIsOpenRacePhoneHint",
                            mDataBinding.secondCheckBox.isChecked
                        )

                        //保存开关状态-充电提醒
                        viewModel.saveSetting(
                            "keyIsOpenRaceChargeHint",
                            mDataBinding.thirdCheckBox.isChecked
                        )
                    }
                    // The success toast is shown right away on both paths, including before the ad
                    // callback has saved anything.
                    ToastUtils.showShort("跑马灯设置成功")
                }
            }

            // When the lamp is already on, this button applies the selection. Otherwise it enables
            // the lamp, first walking through the overlay permission and then the
            // notification-listener permission.
            sllOpen.clickWithDebounce(500L) {
                if (AppReceiverManagerCache.isOpenRace()) {
                    okLogic()
                } else {
                    //悬浮窗权限
                    if (!PermissionHelper.canDrawOverlays()) {
                        // Marks the overlay step so that onResume reports canDrawOverlays to this
                        // dialog.
                        stepIndex = 0
                        this@HorseRaceLampActivity.resultCallback =
                            AppDialogs.showPermissionDialog(
                                this@HorseRaceLampActivity,
                                "第一步：开启必开权限",
                                "悬浮窗权限",
                                "灵动岛需要开启悬浮窗权限",
                                PermissionHelper.canDrawOverlays(),
                                requestPermissionCallBack = {
                                    if (it == 0) PermissionHelper.openOverlaySettings(this@HorseRaceLampActivity)
                                }, closeCallBack = {
                                    if (PermissionHelper.canDrawOverlays()) {
                                        // The lamp is turned on only if overlay permission is
                                        // granted when the dialog closes. Closing without it
                                        // leaves the lamp off.
                                        viewModel.setOpenState(true)
                                        ToastUtils.showShort("跑马灯设置已开启")
                                        //通知使用权限
                                        if (!PermissionHelper.isNotificationListenerEnabled(this@HorseRaceLampActivity)) {
                                            // Moves onResume checks to the notification-listener
                                            // permission and replaces resultCallback with the
                                            // second dialog's callback.
                                            stepIndex = 1
                                            this@HorseRaceLampActivity.resultCallback =
                                                AppDialogs.showPermissionDialog(
                                                    this@HorseRaceLampActivity,
                                                    "最后一步：开启功能权限",
                                                    "通知使用权限",
                                                    "消息提醒需要此权限",
                                                    PermissionHelper.isNotificationListenerEnabled(this@HorseRaceLampActivity),
                                                    requestPermissionCallBack = { index ->
                                                        if (index == 0) {
                                                            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                                                            startActivity(intent)
                                                        }
                                                    }, closeCallBack = {
                                                        this@HorseRaceLampActivity.resultCallback = null
                                                    })
                                        }
                                    }
                                })
                    } else {
                        // With overlay permission already granted, the lamp turns on at once
                        // without any dialog, even if the notification listener is not enabled.
                        viewModel.setOpenState(true)
                        ToastUtils.showShort("跑马灯设置已开启")
                    }
                }
            }
            sllClose.clickWithDebounce(500L) {
                viewModel.setOpenState(false)
                ToastUtils.showShort("跑马灯设置已关闭")
            }
        }
    }

    override fun getStatusBarView() = mDataBinding.toolbar.vStatusBar

    /**
     * After returning from a settings screen, sends the current state of the permission for the
     * active step to the open dialog, always with false as the second argument. Nothing is sent
     * when no dialog callback is stored.
     */
    override fun onResume() {
        super.onResume()
        resultCallback?.invoke(
            if (stepIndex == 0) PermissionHelper.canDrawOverlays()
            else PermissionHelper.isNotificationListenerEnabled(this@HorseRaceLampActivity),
            false
        )
    }

}
