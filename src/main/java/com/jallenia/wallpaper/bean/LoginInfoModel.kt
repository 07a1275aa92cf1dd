package com.jallenia.wallpaper.bean

/**
 * Reply of the logins; the token goes into every later request's Authorization header.
 */
data class LoginInfoModel(
    val token: String? = null
)
