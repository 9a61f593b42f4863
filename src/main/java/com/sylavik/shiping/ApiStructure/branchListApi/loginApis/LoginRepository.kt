/*
 * Sends a mobile number and password to the login endpoint from RetrofitInstance on
 * Dispatchers.IO. It returns the Employee list held in the response's Table field. Error statuses
 * and exceptions are logged and yield null.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.loginApis

import android.util.Log
import com.sylavik.shiping.APIs.RetrofitInstance
import com.sylavik.shiping.dataClasses.Employee
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository {
    suspend fun getLoginData(mobileNumber: String, password: String):List<Employee>?{
        return withContext(Dispatchers.IO){
            try {
                val loginApi = RetrofitInstance.create()
                val response = loginApi.checkLogin(mobileNumber,password)
                if (response.isSuccessful){
                    // The safe call makes a successful response with an empty body return null as
                    // well.
                    response.body()?.Table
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
