/*
 * Loads the start-process list inside viewModelScope and publishes it through the read-only
 * processData LiveData. Observers get the list from there instead of as a return value, and null
 * there means no list was obtained.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.startProcessApi

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavik.shiping.dataClasses.StartProgressModel
import kotlinx.coroutines.launch

class StartProcessViewModel(private val repository: StartProcessRepository): ViewModel(){

    private val processList = MutableLiveData<List<StartProgressModel>?>()
    val processData: LiveData<List<StartProgressModel>?>
        get() = processList

    fun processData(branchCode: String, locationCode: String, orderNo: String){
        viewModelScope.launch {
            try {
                val result = repository.getProcessStart(branchCode, locationCode)

                Log.d("VM","Branch List : $result")
                // postValue hands the list to observers on the main thread, and each later call
                // replaces the value they see.
                processList.postValue(result)

            }catch (ex:Exception){

                Log.e("VM_E",ex.message.toString(), ex)
                processList.value = null
            }
        }
    }
}
