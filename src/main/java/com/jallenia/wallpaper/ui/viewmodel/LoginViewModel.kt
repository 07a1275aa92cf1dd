/*
 * Drives SMS login: one call asks the server to text a verification code and reports the outcome
 * in smsCodeSent, the other sends phone and code, stores the returned login info, then sets
 * loginSuccess. Both requests run in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.ApiHelper
import unnamed.LoginApi
import unnamed.UserInfoManager

class LoginViewModel : BaseViewModel<LoginApi>() {
    /**
     * Only ever set to true here; a failed login leaves it unchanged.
     */
    val loginSuccess = MutableLiveData<Boolean>()
    val smsCodeSent = MutableLiveData<Boolean>()

    fun doSmsLogin(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>()
            params["mobile"] = phone
            params["code"] = verifyCode
            ApiHelper.handleResult(
                ApiHelper.onSuccess(
                    repository.doSmsLogin(params)
                ) {
                    // Login info is saved before loginSuccess fires, so observers can already read
                    // the stored user.
                    UserInfoManager.saveLoginInfo(it)
                    loginSuccess.value = true
                }
            )
        }
    }

    fun sendMsg(phone: String) {
        viewModelScope.launch {
            ApiHelper.onFailure(
                ApiHelper.onSuccess(
                    ApiHelper.request {
                        // Goes through ApiHelper.wallpaperApi directly rather than repository,
                        // unlike doSmsLogin.
                        ApiHelper.wallpaperApi.sendMobileCode(
                            hashMapOf<String, String>().apply {
                                this["mobile"] = phone
                            }
                        )
                    }
                ) {
                    smsCodeSent.value = true
                }
            ) {
                // A failed send posts false, so observers can tell it apart from no attempt yet
                // (null).
                smsCodeSent.value = false
            }
        }
    }

}
