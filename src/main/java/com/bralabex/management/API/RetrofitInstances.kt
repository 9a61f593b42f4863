/*
 * Builds one shared Retrofit client for the upload service. It combines a lenient Gson converter
 * with an OkHttp client that has a single interceptor, and turns them lazily into the
 * UploadServices proxy.
 */
package com.bralabex.management.API

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstances {
    private const val BASE_URL = "https://api.shipping.example:8381/"

    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(object : Interceptor {
            // Copies each outgoing request with its own method and body and passes it on, so the
            // server receives an unchanged request.
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()

                // Rebuild the request with its original method and body
                val newRequest = originalRequest.newBuilder()
                    .method(originalRequest.method, originalRequest.body)
                    .build()

                return chain.proceed(newRequest)
            }
        })
        .build()

    /**
     * Lenient parsing accepts JSON that the strict parser rejects. The instance is built only
     * once, so reassigning this after first use has no effect.
     */
    var gson: Gson = GsonBuilder().setLenient().create()

    /**
     * Created on first access and reused after that; the default lazy mode is synchronized, so
     * concurrent first calls share one proxy.
     */
    val instance: UploadServices by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient) // Attach OkHttp client
            .build()
            .create(UploadServices::class.java)
    }
}
