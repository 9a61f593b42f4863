/*
 * Builds LocationListViewModel with the repository passed to this factory, so a ViewModelProvider
 * can create it despite the constructor argument.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.locationListApi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationFactoryVM(private val repository: LocationRepository): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LocationListViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return LocationListViewModel(repository) as T
        }
        // Any other requested ViewModel class ends here with an exception.
        throw IllegalArgumentException("Unknown ViewModel")
    }
}
