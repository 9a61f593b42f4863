/*
 * Holds the order list for the screen. orderData launches a fetch in viewModelScope, and the
 * result is published through orderListData. A null value means there is no data, either because
 * the request failed or because the body was empty.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.orderListApi

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavik.shiping.dataClasses.OrderListModels
import kotlinx.coroutines.launch

class OrderListViewModel(private val repository: OrderListRepository) : ViewModel() {
    private val orderList = MutableLiveData<List<OrderListModels>?>()
    /**
     * Observers get the list read-only here, so only this class can change it.
     */
    val orderListData: LiveData<List<OrderListModels>?> get() = orderList

    fun orderData(branchCode: String,locationCode: String) {
        viewModelScope.launch {
            try {
                val result = repository.getOrderData(branchCode,locationCode)
                Log.d("VM", "Branch List : $result")
                // postValue delivers the result on the main thread. If orderData is called twice,
                // each call runs its own coroutine, so the results can arrive in either order.
                orderList.postValue(result)
            } catch (e: Exception) {
                Log.e("VM_E", e.message.toString(), e)
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // in this branch.
                orderList.value = null
            }
        }
    }

}
