/*
 * Builds a StartProcessViewModel around the single repository given to this factory, for a
 * ViewModelProvider to call; asking it for any other ViewModel class throws
 * IllegalArgumentException.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.startProcessApi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StartProcessFactoryVM(private val repository: StartProcessRepository) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
       if (modelClass.isAssignableFrom(StartProcessViewModel::class.java)){
           @Suppress("UNCHECKED_CAST")
           return StartProcessViewModel(repository) as T
       }
        throw IllegalArgumentException("Unknown ViewModel")
    }
}
