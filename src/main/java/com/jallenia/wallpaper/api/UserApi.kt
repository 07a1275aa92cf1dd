package com.jallenia.wallpaper.api

import unnamed.LoginRepository

/**
 * The logins' repository under the name UserViewModel uses.
 */
typealias UserApi = LoginRepository
