/*
 * Builds a permission settings screen in which each permission row holds two views: an "opened"
 * layout and an "open" button, and only one of them is visible at a time. Clicking a button either
 * opens a system settings page or asks for Bluetooth permission through PermissionHelper. The
 * helper's checks are then read again by updatePermissionViews, which passes each result to
 * updateViewVisibility. The check boxes are display-only and are always checked.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityPermissionSettingBinding
import com.cstscomponent.all.R
import unnamed.PermissionHelper
import unnamed.setOnClickListenerThrottled

class PermissionSettingActivity: BaseActivity<BaseViewModel<*>, ActivityPermissionSettingBinding>() {
    override fun getLayoutId() = R.layout.activity_permission_setting
    override fun initDataObserver() {

    }

    override fun initView() {
        mDataBinding.toolbar.titleBackground.setBackgroundColor(Color.WHITE)
        mDataBinding.toolbar.titleText.text = "权限设置"

        mDataBinding.toolbar.closeButton.setOnClickListener { onBackPressed() }

        // 复选框仅作展示：不可点击且默认选中
        mDataBinding.openCheckBox.isClickable = false
        mDataBinding.openCheckBox1.isClickable = false
        mDataBinding.openCheckBox2.isClickable = false
        mDataBinding.openCheckBox3.isClickable = false
        mDataBinding.openCheckBox4.isClickable = false

        mDataBinding.openCheckBox.isChecked = true
        mDataBinding.openCheckBox1.isChecked = true
        mDataBinding.openCheckBox2.isChecked = true
        mDataBinding.openCheckBox3.isChecked = true
        mDataBinding.openCheckBox4.isChecked = true

        // 后台弹出页面
        mDataBinding.stvOpen.setOnClickListenerThrottled(500) {
            // The overlay settings page reports no result back here, so this row is refreshed in
            // onResume when the user returns.
            PermissionHelper.openOverlaySettings(this)
        }
        // 蓝牙
        mDataBinding.stvOpen1.setOnClickListenerThrottled(500) {
            // The callback ignores its granted and denied lists and re-reads every permission, so
            // all rows reflect the current state.
            PermissionHelper.requestBluetooth(this) { granted, grantedList, deniedList ->
                updatePermissionViews()
            }
        }
        // 通知使用权
        mDataBinding.stvOpen2.setOnClickListenerThrottled(500) {
            // Notification listener access has no runtime prompt and is granted only in system
            // settings, so this row also updates through onResume.
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            startActivity(intent)
        }

        // 点击无操作
        mDataBinding.stvOpen3.setOnClickListenerThrottled(500) {

        }

        // 点击无操作
        mDataBinding.stvOpen4.setOnClickListenerThrottled(500) {

        }

    }

    // ✅ 更新每一行的可见性
    private fun updatePermissionViews() {
        // 后台弹出页面
        updateViewVisibility(
            mDataBinding.llOpen,
            mDataBinding.stvOpen,
            PermissionHelper.canDrawOverlays()
        )
        // 蓝牙
        updateViewVisibility(mDataBinding.llOpen1,
            mDataBinding.stvOpen1,
            PermissionHelper.hasBluetoothPermission(this))
        updateViewVisibility(
            mDataBinding.llOpen2,
            mDataBinding.stvOpen2,
            PermissionHelper.isNotificationListenerEnabled(this)
        )

        // Rows 3 and 4 use the same Bluetooth check as row 1, so all three rows switch together.
        updateViewVisibility(
            mDataBinding.llOpen3,
            mDataBinding.stvOpen3,
            PermissionHelper.hasBluetoothPermission(this)
        )

        updateViewVisibility(
            mDataBinding.llOpen4,
            mDataBinding.stvOpen4,
            PermissionHelper.hasBluetoothPermission(this)
        )

    }

    // ✅ 统一处理视图显示逻辑
    fun updateViewVisibility(openedView: View, unopenedView: View, isEnabled: Boolean) {
        // Exactly one view of the pair is visible: with isEnabled true, llOpen is shown and
        // stvOpen is hidden, and with false the reverse.
        if (isEnabled) {
            openedView.visibility = View.VISIBLE
            unopenedView.visibility = View.GONE
        } else {
            openedView.visibility = View.GONE
            unopenedView.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        // initView never calls updatePermissionViews, so the rows get their visibility only here
        // and from the Bluetooth callback.
        super.onResume()
        // ✅ 页面恢复（例如从设置页返回）后刷新所有状态
        updatePermissionViews()
    }

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar
}
