/*
 * Builds a new Retrofit client for MainApiInterface on every create call, with Gson decoding JSON
 * bodies.
 */
package com.sylavik.shiping.APIs

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MainRetrofitInstance {
    private const val BASE_URL = "https://api.service.example:8381/"

    fun create(): MainApiInterface {
        val logger = HttpLoggingInterceptor()
        // BODY logs headers and full request and response bodies for every call.
        logger.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder().addInterceptor(logger).build()
        val retrofit = Retrofit.Builder().baseUrl(BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        return retrofit.create(MainApiInterface::class.java)
    }

}
