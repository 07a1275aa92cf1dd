/*
 * Loads a paged list of moments image records from the API and exposes them through LiveData.
 * refresh restarts at page one, and reload requests whatever page the counter currently holds.
 * loadPage runs the request in viewModelScope, and on success it advances the counter and either
 * replaces or extends the list.
 */
package com.jallenia.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.model.MomentsBeanRecord
import kotlinx.coroutines.launch
import unnamed.BaseView
import unnamed.apiService
import unnamed.executeRequest
import unnamed.handleResult
import unnamed.onSuccess

class MomentsFragmentViewModel : BaseViewModel<BaseView<Nothing?>> (){

    val records = MutableLiveData<MutableList<MomentsBeanRecord>>()

    private val pageSize = 10
    /**
     * Next page to request, advanced only on success; after refresh succeeds it is 2, so reload
     * fetches page 2 and then leaves it at 3.
     */
    private var page=1

    fun refresh(){
        page = 1
        loadPage(1)
    }

    fun reload(){
        loadPage(page)
    }

    fun loadPage(newPage:Int){
        viewModelScope.launch {
            executeRequest({
                val params = hashMapOf<String,String>()
                params["pageNo"] = newPage.toString()
                params["pageSize"] = pageSize.toString()
                apiService.getMomentsImageList(params)
            }).onSuccess {
                // Incremented whatever page was requested, so the counter counts successful loads
                // from the last reset.
                page++

                // the first page replaces the list, later pages are appended
                if (newPage == 1){
                    records.value = it.records.toMutableList()
                }else{
                    // Mutates the existing list in place and reassigns it so observers fire; with
                    // no list yet, nothing is emitted.
                    val list = records.value
                    list?.addAll(it.records)
                    list?.let {
                        records.value = list
                    }
                }
            }.handleResult()
        }
    }

}
