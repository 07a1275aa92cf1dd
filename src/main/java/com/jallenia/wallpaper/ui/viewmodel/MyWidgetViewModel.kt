/*
 * Reads and deletes stored small-widget models for a widget screen, doing the database work on the
 * IO dispatcher. Results return through LiveData with postValue because the coroutines run off the
 * main thread. getSmallWidgetModel posts every row matching a size. deleteSmallWidgetModel posts
 * true after removing a bean, or false through its exception handler.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import unnamed.BaseView
import kotlin.coroutines.CoroutineContext
import unnamed.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.AppDatabase
import unnamed.WidgetSize

class MyWidgetViewModel : BaseViewModel<BaseView<Nothing?>>() {

    /**
     * Size choices offered in the order small, middle, large.
     */
    val  sizes =  arrayListOf( WidgetSize.Small, WidgetSize.Middle, WidgetSize.Large)

    val smallWidgets = MutableLiveData<List<SmallWidgetModelBean>>()

    val operationResult = MutableLiveData<Boolean>()

    fun getSmallWidgetModel(size: WidgetSize){
        viewModelScope.launch( DispatcherProvider.io() ) {
            // Queries by the size's value field rather than the size object.
            val result = AppDatabase.instance.database.smallWidgetModelDao().findBySize(size.value)
            smallWidgets.postValue( result )
        }
    }

    fun deleteSmallWidgetModel(bean: SmallWidgetModelBean){
        // Installed in the launch context so a failing delete is caught here and reported as
        // false.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                operationResult.postValue( false )
                exception.printStackTrace()
            }
        }
        viewModelScope.launch( DispatcherProvider.io() + exceptionHandler       ) {
            AppDatabase.instance.database.smallWidgetModelDao().delete(bean)
            // Reached only when delete returned without throwing.
            operationResult.postValue( true )
        }
    }
}
