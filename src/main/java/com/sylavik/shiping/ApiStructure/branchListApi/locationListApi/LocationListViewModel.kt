/*
 * Loads the locations for a branch code on viewModelScope and publishes them through the read-only
 * locationData. Observers receive the list, or null when the repository returns null or the call
 * throws.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.locationListApi

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavik.shiping.dataClasses.LocationModel
import kotlinx.coroutines.launch

class LocationListViewModel(private val repository: LocationRepository): ViewModel() {
    private val locationList = MutableLiveData<List<LocationModel>?>()
    val locationData: LiveData<List<LocationModel>?>
        get() = locationList

    fun locationData(branchCode: String){
        viewModelScope.launch {
            try {
                val list = repository.getLocationData(branchCode)
                Log.d("VM", "Branch List : $list" )
                locationList.postValue(list)
            }catch (e: Exception){
                Log.e("VM_E", e.message.toString(),e )
                // Assigned directly, which needs the main thread; viewModelScope launches there by
                // default, while the success path uses postValue.
                locationList.value = null
            }
        }
    }
}
