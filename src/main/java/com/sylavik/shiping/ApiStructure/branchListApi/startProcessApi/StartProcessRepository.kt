/*
 * Fetches the start-process list for one branch and location through the Retrofit API on the IO
 * dispatcher. It returns the parsed body on success and null otherwise, so callers need only a
 * null check and never see an exception from here.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.startProcessApi

import android.util.Log
import com.sylavik.shiping.APIs.MainRetrofitInstance
import com.sylavik.shiping.dataClasses.StartProgressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartProcessRepository {
    suspend fun getProcessStart(branchCode: String, locationCode: String): List<StartProgressModel>?
    {
        return withContext(Dispatchers.IO){
           try {

               val mainApi = MainRetrofitInstance.create()

               // all filters after branch and location are sent empty
               val response = mainApi.getProcessStart(
                   branchCode,
                   locationCode,
                   "",
                   "",
                   "",
                   "",
                   "",
                   "",
                   ""
               )
               // Only a status in the 200–299 range counts as success; any other code is logged
               // with its number and turns into null.
               if (response.isSuccessful){
                   // body() can itself be null even on success, so a null result does not on its
                   // own prove that the request failed.
                   response.body()
               }
               else{
                   Log.e("API_E","Error Code : ${response.code()}")
                   null
               }
           }catch (exception: Exception){

               // Any thrown exception is logged and yields null, the same result as an
               // unsuccessful response.
               Log.e("API_E", exception.message.toString(), exception)
               null
           }
        }
    }
}
