/*
 * Retrofit contract for the login check, sending the mobile number and password as URL path
 * segments.
 */
package com.sylavik.shiping.APIs

import com.sylavik.shiping.dataClasses.LoginResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiInterface {
    @GET("api/isLoggedIn_New/{mobileNumber}/{password}")
    suspend fun checkLogin(
        @Path("mobileNumber") mobileNumber: String?,
        @Path("password") password: String?
    ): Response<LoginResponse?>
}
