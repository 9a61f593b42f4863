/*
 * Runs a login check on viewModelScope and exposes the resulting Employee list through the
 * read-only loginData. Observers get null whenever the repository returns null or the call throws.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.loginApis

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavik.shiping.dataClasses.Employee
import kotlinx.coroutines.launch

class LoginViewModel(private val repository: LoginRepository):ViewModel() {
    private val loginList = MutableLiveData<List<Employee>?>()
    val loginData: LiveData<List<Employee>?>
        get() = loginList

    fun personData(mobileNumber: String, password: String) {
        viewModelScope.launch {
            try {
                val list = repository.getLoginData(mobileNumber, password)
                Log.d("VM", "Login Result : $list")
                loginList.postValue(list)
            } catch (e: Exception) {
                Log.d("VM ER", "Error:  ${e.message}", e)
                // Direct assignment needs the main thread, where viewModelScope launches by
                // default; the success path uses postValue instead.
                loginList.value = null
            }
        }
    }

}
