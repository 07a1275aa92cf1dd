package com.jallenia.base.data.net

import unnamed.ApiHelper

/**
 * A request's outcome: the reply's data, or the reason it failed (the reply's msg or the error).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val code: String, val msg: String?, val throwable: Throwable? = null) : Result<Nothing>()

    /** Shows a failure's message. */
    fun checkResult(): Result<T> = ApiHelper.checkResult(this)
}
