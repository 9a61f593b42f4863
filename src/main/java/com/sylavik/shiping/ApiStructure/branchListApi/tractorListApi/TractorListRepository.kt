/*
 * Requests the tractor list for a branch, location and order number through the Retrofit API on
 * the IO dispatcher. It returns the body on success or null otherwise, so every failure reaches
 * the caller as null.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.tractorListApi

import android.util.Log
import com.sylavik.shiping.APIs.MainRetrofitInstance
import com.sylavik.shiping.dataClasses.TractorListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TractorListRepository {
    suspend fun getTractorData(branchCode: String, locationCode: String, orderNo: String): List<TractorListModel>?{
        return withContext(Dispatchers.IO){
            try {
                val mainApi = MainRetrofitInstance.create()

                val response = mainApi.getTractorsList(

                    branchCode,
                    locationCode,
                    orderNo,
                )
                // Only a 2xx status counts as success; any other code is logged and mapped to
                // null.
                if(response.isSuccessful){
                    response.body()
                }else{
                    Log.e("API_E","Error Code : ${response.code()}")
                    null
                }
            }catch (e: Exception){
                // Exceptions are logged here, and the caller gets null as for a failed response.
                Log.e("API_E", e.message.toString(), e)
                null
            }
        }
    }
}
