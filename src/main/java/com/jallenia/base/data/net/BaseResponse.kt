package com.jallenia.base.data.net

/**
 * The server's reply: code "200" means success, msg tells why otherwise.
 */
data class BaseResponse<out T>(
    val code: String,
    val msg: String,
    val data: T
)
