/*
 * Builds the ApiInterface client against its own base URL, with Gson decoding JSON responses.
 */
package com.sylavik.shiping.APIs

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    private const val BASE_URL = "https://api-test.service.example:8383/"
    /**
     * Nothing is cached, so every call builds a new OkHttp client with its own connection pool,
     * and callers should reuse the returned interface.
     */
    fun create(): ApiInterface {
        val logger = HttpLoggingInterceptor()
        // The login request carries the password in its URL, so nothing is logged here
        logger.level = HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder().addInterceptor(logger).build()
        val retrofit = Retrofit.Builder().baseUrl(BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        return retrofit.create(ApiInterface::class.java)
    }
}
