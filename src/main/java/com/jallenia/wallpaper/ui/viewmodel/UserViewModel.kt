/*
 * Handles account actions: one-click login, binding WeChat and unregistering the account. Each
 * call starts a coroutine in viewModelScope and sends a request. On success it updates
 * UserInfoManager and sets a LiveData flag for observers.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import unnamed.ApiHelper
import com.jallenia.wallpaper.api.UserApi
import unnamed.UserInfoManager
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch

class UserViewModel : BaseViewModel<UserApi>() {

    /**
     * Set to true only after a successful one-click login or WeChat bind, and never set to false
     * here.
     */
    val loginState = MutableLiveData<Boolean>()

    /**
     * Set to true only after the unregister request succeeds and the local user info is cleared.
     */
    val logoutState = MutableLiveData<Boolean>()

    /**
     * 一键登录
     */
    fun doOneClickLogin(accessToken: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["accessToken"] = accessToken
            val result = repository.doOneClickLogin(params)
            ApiHelper.handleSuccess(result) { response ->
                UserInfoManager.saveLoginInfo(response)
                // Assigning value needs the main thread, and viewModelScope runs on the main
                // dispatcher by default.
                loginState.value = true
            }.checkResult()
        }
    }

    /**
     * 绑定微信
     */
    fun doBindWechat(code: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["code"] = code
            val result = repository.doBindWechat(params)
            ApiHelper.handleSuccess(result) { response ->
                UserInfoManager.saveLoginInfo(response)
                loginState.value = true
            }.checkResult()
        }
    }

    /**
     * 注销登录
     */
    fun logout() {
        viewModelScope.launch {
            val result = ApiHelper.request {
                val params = HashMap<String, String>()
                // The unregister request is sent with an empty parameter map.
                ApiHelper.wallpaperApi().unregister(params)
            }
            ApiHelper.handleSuccess(result) {
                // The local logout, toast and flag update run in a new coroutine in
                // viewModelScope, so they are cancelled together with the ViewModel.
                viewModelScope.launch {
                    UserInfoManager.logout()
                    ToastUtils.showShort("注销成功")
                    logoutState.value = true
                }
            }.checkResult()
        }
    }
}
