/*
 * Builds a TractorListViewModel around the single repository given to this factory, for a
 * ViewModelProvider to call; asking it for any other ViewModel class throws
 * IllegalArgumentException.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.tractorListApi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TractorListFactoryVM(private val repository: TractorListRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TractorListViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return TractorListViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel")
    }
}
