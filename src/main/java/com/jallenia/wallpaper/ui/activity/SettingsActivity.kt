/*
 * Account management screen offering two confirmed actions: signing out and closing the account.
 * Signing out clears the user locally through UserInfoManager and closes the screen at once.
 * Closing the account is handed to the view model, and the screen closes only when logoutState
 * later emits true. Dialogs are built in initView before the click listeners are attached, so each
 * handler finds its dialog ready.
 */
package com.jallenia.wallpaper.ui.activity

import android.graphics.Color
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.databinding.ActivitySettingsUserBinding
import com.jallenia.wallpaper.dialog.LoginCancelDialog
import com.jallenia.wallpaper.dialog.LoginOutDialog
import com.jallenia.wallpaper.ui.viewmodel.UserViewModel
import com.jallenia.wallpaper.view.weight.LoadingDialog
import unnamed.UserInfoManager

class SettingsActivity : BaseActivity<UserViewModel, ActivitySettingsUserBinding>() {
    
    private var loadingDialog: LoadingDialog? = null
    
    private var loginCancelDialog: LoginCancelDialog?=null

    private var loginOutDialog: LoginOutDialog?=null

    override fun getLayoutId(): Int = com.cstscomponent.all.R.layout.activity_settings_user
    
    override fun initDataObserver() {
        // 结果为 true 时关闭页面
        viewModel.logoutState.observe(this) {
            // A false result keeps the user on this page.
            if(it){
                finish()
            }
        }
    }

    override fun initView() {
        binding.titleBar.titleBackground.setBackgroundColor(Color.WHITE)
        binding.titleBar.titleText.text = "账号管理"
        binding.titleBar.closeButton.setOnClickListener { onBackClick(it) }
        loadingDialog = LoadingDialog(this)
        loginCancelDialog = LoginCancelDialog(this)
        loginOutDialog= LoginOutDialog(this)
        initClickListeners()
    }

    override fun getStatusBarView(): View = binding.titleBar.vStatusBar

    private fun initClickListeners() {
        // 显示注销与退出登录入口
        binding.actionText.visibility = android.view.View.VISIBLE
        binding.nicknameText.visibility = android.view.View.VISIBLE
        // 设置注销点击事件
        binding.nicknameText.setOnClickListener {
            onCancelAccountClick(it)
        }
        // 设置退出登录点击事件
        binding.actionText.setOnClickListener {
            onLogoutClick(it)
        }
    }    
    // 退出登录
    private fun onLogoutClick(view: android.view.View) {
        loginOutDialog?.setOnConfirmListener {
            // Sign-out happens locally and synchronously here, so the screen can close right after
            // the toast.
            UserInfoManager.logout()
            showToast("退出登录成功")
            finish()
        }
        loginOutDialog?.show(supportFragmentManager, "loginOut")
    }
    
    // 注销账户
    private fun onCancelAccountClick(view: android.view.View) {

        loginCancelDialog?.setOnConfirmListener {
            // No finish here: the page closes through the logoutState observer only once the view
            // model reports true.
            viewModel.logout()
        }
        loginCancelDialog?.show(supportFragmentManager, "cancel")
    }

    // 返回
    private fun onBackClick(view: android.view.View) {
        // The title bar close button follows the same path as the system back action.
        onBackPressed()
    }

}
