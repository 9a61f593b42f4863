/*
 * Lets the ViewModel provider create a ProcessListViewModel that wraps the supplied
 * ProcessListRepository, and refuses requests for any other view model class.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.processListApi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProcessListFactoryVM(private val repository: ProcessListRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The check succeeds for ProcessListViewModel or any supertype of it, which keeps the cast
        // to T valid; anything else throws.
        if (modelClass.isAssignableFrom(ProcessListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProcessListViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel")

    }
}
