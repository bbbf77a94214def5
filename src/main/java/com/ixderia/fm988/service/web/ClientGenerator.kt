/*
 * Creates Retrofit service implementations from three builders. All three share one OkHttpClient,
 * Gson conversion and the coroutine Deferred call adapter. Two builders target the API base URL
 * and one targets the radioactive host. Each create call builds a new Retrofit instance from its
 * builder, and the object's init runs before the first call.
 */
package com.ixderia.fm988.service.web

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ClientGenerator {

    private const val API_BASE_URL = "https://api.station.example/api/v1/"
    private const val RADIO_ACTIVE_BASE_URL = "https://api.radioactive.sg/"

    private val okHttpClient: OkHttpClient

    private val retrofitBuilder: Retrofit.Builder
    private val profileRetrofitBuilder: Retrofit.Builder
    private val radioActiveRetrofitBuilder: Retrofit.Builder

    /**
     * The OkHttpClient here comes from init; the other two methods set the same client again
     * before building.
     */
    fun <S> createClient(serviceClass: Class<S>) = retrofitBuilder.build().create(serviceClass)
    fun <S> createProfileClient(serviceClass: Class<S>) = profileRetrofitBuilder
        .client(okHttpClient)
        .build()
        .create(serviceClass)

    /**
     * This is used for RadioActiveClient-style services whose paths are relative to the
     * radioactive host.
     */
    fun <S> createRadioActiveClient(serviceClass: Class<S>) = radioActiveRetrofitBuilder
        .client(okHttpClient)
        .build()
        .create(serviceClass)

    init {
        okHttpClient = OkHttpClient.Builder()
            .build()

        retrofitBuilder = Retrofit.Builder()
            .baseUrl(API_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())

        profileRetrofitBuilder = Retrofit.Builder()
            .baseUrl(API_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())

        radioActiveRetrofitBuilder = Retrofit.Builder()
            .baseUrl(RADIO_ACTIVE_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
    }
}
