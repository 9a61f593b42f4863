/*
 * Creates LoginViewModel with the LoginRepository given to this factory for use by a
 * ViewModelProvider; a request for any other ViewModel class throws IllegalArgumentException.
 */
package com.sylavik.shiping.ApiStructure.branchListApi.loginApis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginFactoryVM(private val repository: LoginRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel")
    }
}
