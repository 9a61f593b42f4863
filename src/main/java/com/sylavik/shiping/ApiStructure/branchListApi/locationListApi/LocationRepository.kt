/*
 * Fetches the locations for a branch code from the API built by MainRetrofitInstance, running the
 * request on Dispatchers.IO. An unsuccessful HTTP status or any exception is logged and becomes
 * null, so callers get either the response body or null.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.locationListApi

import android.util.Log
import com.sylavik.shiping.APIs.MainRetrofitInstance
import com.sylavik.shiping.dataClasses.LocationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationRepository {
    suspend fun getLocationData(branchCode: String): List<LocationModel>?{
        return withContext(Dispatchers.IO){
            try {
                val mainApi = MainRetrofitInstance.create()
                val response = mainApi.getLocation(branchCode)
                if (response.isSuccessful){
                    // A successful response with no body also yields null here.
                    response.body()
                }else{
                    Log.e("API_E","Error Code : ${response.code()}")
                    null
                }
            }catch (e:Exception){
                Log.e("API_E", e.message.toString(), e)
                null
            }
        }
    }
}
