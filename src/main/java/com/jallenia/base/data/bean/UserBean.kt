package com.jallenia.base.data.bean

/**
 * Reply of user/unregister: the account that was removed.
 */
data class UserBean(
    val userId: String? = null
)
