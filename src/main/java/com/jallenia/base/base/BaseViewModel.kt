/*
 * Gives each ViewModel a lazily built repository.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * 基础 ViewModel：[repository] 是类型参数 R 的实例，在第一次读取时用其无参构造创建。
 */
open class BaseViewModel<R> : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val repository: R by lazy {
        var type = javaClass.genericSuperclass
        // Walks up the superclasses until it reaches BaseViewModel's parameterization, takes the
        // raw class of its first argument and calls its no-arg constructor. Reflection throws if
        // there is none.
        while (type !is ParameterizedType || (type.rawType as Class<*>) != BaseViewModel::class.java) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        val arg = type.actualTypeArguments[0]
        ((if (arg is ParameterizedType) arg.rawType else arg) as Class<*>).getDeclaredConstructor().newInstance() as R
    }
}
