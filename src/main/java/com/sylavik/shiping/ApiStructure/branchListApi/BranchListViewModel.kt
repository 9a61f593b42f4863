/*
 * Holds an employee's branch list and loads it inside viewModelScope, which cancels the request
 * when the view model is cleared.
 */
package com.sylavik.shiping.ApiStructure.branchListApi

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavik.shiping.dataClasses.BranchModel
import kotlinx.coroutines.launch

class BranchListViewModel(private val repository: BranchListRepository) : ViewModel() {
    private val branchList = MutableLiveData<List<BranchModel>?>()
    /**
     * This is the read-only view; null means the load failed or the body was null, and observers
     * can't tell which.
     */
    val branchData: LiveData<List<BranchModel>?> = branchList

    fun branchData(employeeCode: String) {
        viewModelScope.launch {
            try {
                val list = repository.getBranchData(employeeCode)
                // postValue delivers the list later on the main thread; the catch block assigns
                // value directly, which works because viewModelScope runs on the main dispatcher.
                branchList.postValue(list)
                Log.d("VM", "Branch List : $list")
            } catch (e: Exception) {
                Log.e("API_E", e.message.toString(), e)
                branchList.value = null
            }
        }
    }
}
