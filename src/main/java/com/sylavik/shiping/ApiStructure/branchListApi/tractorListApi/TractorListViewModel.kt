/*
 * Runs the tractor-list fetch in viewModelScope, so it is cancelled when the ViewModel is cleared,
 * and exposes the result only as the read-only tractorListData LiveData.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.tractorListApi

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavik.shiping.dataClasses.TractorListModel
import kotlinx.coroutines.launch

class TractorListViewModel(private val repository: TractorListRepository) : ViewModel() {

    private val tractorList = MutableLiveData<List<TractorListModel>?>()
    val tractorListData: LiveData<List<TractorListModel>?>
        get() = tractorList
    fun tractorData(branchCode: String, locationCode: String, orderNo: String) {
        viewModelScope.launch {
            try {
                val result = repository.getTractorData(branchCode, locationCode, orderNo)

                Log.d("VM","Branch List : $result")
                tractorList.postValue(result)

            }catch (ex:Exception){
                // Any exception that reaches here is logged and published as null, the same value
                // the repository returns on failure.
                Log.e("VM_E",ex.message.toString(), ex)
                tractorList.value = null
            }
        }
    }
}
