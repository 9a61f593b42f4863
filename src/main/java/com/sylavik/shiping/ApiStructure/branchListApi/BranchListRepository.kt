/*
 * Loads an employee's branches on the IO dispatcher and turns every failure into null.
 */
package com.sylavik.shiping.ApiStructure.branchListApi

import android.util.Log
import com.sylavik.shiping.APIs.MainRetrofitInstance
import com.sylavik.shiping.dataClasses.BranchModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BranchListRepository {
    suspend fun getBranchData(employeeCode: String): List<BranchModel>? {
        return withContext(Dispatchers.IO) {
            try {
                val branchAPI = MainRetrofitInstance.create()
                val response = branchAPI.getBranch(employeeCode)
                // A non-2xx status logs its code and returns null; a 2xx response can still return
                // null when body() is null.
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
}
