/*
 * Builds one shared Retrofit instance with a lenient Gson converter and an OkHttp client on first
 * use, then hands out lazily created proxies for the Client and ProfileClient interfaces.
 */
package com.ixderia.fm988.service.web

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Centralizes building outgoing requests
object JsonApiBuilder {

    /**
     * This is a var, but it is read only when retrofit is first built. Replacing it after the
     * first access to api or apiProfile does not change their converter.
     */
    var gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    /**
     * Both proxies are created from this one instance. Its client and converter are built on the
     * first access to either proxy.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.radio-station.example/")
            .client(newHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    // Returns a new OkHttpClient that is configured to redirect.
    private val newHttpClient: OkHttpClient
        get() =
            OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .cache(null)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .callTimeout(60L, TimeUnit.SECONDS)
                .build()

    val api: Client by lazy {
        retrofit.create(Client::class.java)
    }

    val apiProfile: ProfileClient by lazy {
        retrofit.create(ProfileClient::class.java)
    }
}
