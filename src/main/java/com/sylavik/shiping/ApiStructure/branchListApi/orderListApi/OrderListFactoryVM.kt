/*
 * Lets the ViewModel provider build an OrderListViewModel around the given OrderListRepository,
 * which it could not do for a view model whose constructor needs an argument.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.orderListApi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderListFactoryVM(private val repository: OrderListRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Passes only when the requested class is OrderListViewModel or a supertype of it, so the
        // unchecked cast below holds; any other class reaches the exception.
        if (modelClass.isAssignableFrom(OrderListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OrderListViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel")

    }
}
