/*
 * Lets ViewModelProvider build a BranchListViewModel around a given repository, because that view
 * model has no no-argument constructor.
 */
package com.sylavik.shiping.ApiStructure.branchListApi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BranchFactoryVM(private val repository: BranchListRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BranchListViewModel::class.java)) {
            return BranchListViewModel(repository) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown ViewModel")
    }
}
