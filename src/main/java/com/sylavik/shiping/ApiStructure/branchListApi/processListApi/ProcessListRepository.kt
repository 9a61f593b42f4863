/*
 * Loads the process list for a branch and location on the IO dispatcher. Failed requests and
 * thrown exceptions are logged and come back as null, so the caller receives either the list or
 * null.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.processListApi

import android.util.Log
import com.sylavik.shiping.APIs.MainRetrofitInstance
import com.sylavik.shiping.dataClasses.ProcessListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessListRepository() {

    /**
     * A null return can mean a failure or a successful response with an empty body, and the two
     * cannot be told apart.
     */
    suspend fun getProcessData(
        branchCode: String?,
        locationCode: String?
    ): List<ProcessListModel>? = withContext(Dispatchers.IO) {
        try {
            // A service is obtained from create() on every call. A null code makes !! throw, and
            // the catch below maps that to null like any other exception.
            val response = MainRetrofitInstance.create()
                .getProcessList(branchCode!!, locationCode!!)

            // Non-success statuses log their HTTP code and return null.
            if (response.isSuccessful) {
                response.body()
            } else {
                Log.e("API_E", "Error Code : ${response.code()}")
                null
            }
        } catch (e: Exception) {
            Log.e("API_E", e.message.toString(), e)
            null
        }

    }
}
