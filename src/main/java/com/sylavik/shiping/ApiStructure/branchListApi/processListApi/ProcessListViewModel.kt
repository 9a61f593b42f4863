/*
 * Keeps the process list for the screen. processData fetches it in viewModelScope through the
 * repository, and observers read the outcome from processListData. A null value means the fetch
 * gave no data, whether it failed or the body was empty.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.processListApi

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavik.shiping.dataClasses.ProcessListModel
import kotlinx.coroutines.launch

class ProcessListViewModel(private val repository: ProcessListRepository) : ViewModel() {
    private val processList = MutableLiveData<List<ProcessListModel>?>()
    /**
     * Observers get read-only access to the private MutableLiveData, so only this class writes to
     * it.
     */
    val processListData: LiveData<List<ProcessListModel>?> get() = processList

    fun processData(branchCode: String,locationCode: String) {
        viewModelScope.launch {
            try {
                val result = repository.getProcessData(branchCode,locationCode)
                Log.d("VM", "Branch List : $result")
                // postValue moves the update to the main thread. Separate processData calls launch
                // separate coroutines, so a slower earlier call can overwrite a newer result.
                processList.postValue(result)
            } catch (e: Exception) {
                Log.e("VM_E", e.message.toString(), e)
                // This branch runs on viewModelScope's main dispatcher, so it can assign value
                // directly.
                processList.value = null
            }
        }
    }

}
