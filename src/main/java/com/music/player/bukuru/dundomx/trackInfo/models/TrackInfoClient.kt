package com.music.player.bukuru.dundomx.trackInfo.models

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

object TrackInfoClient {

    /**
     * Built on first access to service, then reused for later calls.
     */
    private var retrofit: Retrofit? = null

    /**
     * Read when service first builds Retrofit; runs and tests here point it at this machine.
     */
    var baseUrl = "https://ws.audioscrobbler.com/2.0/"

    /**
     * Each read returns a new proxy from create(), but they all share one Retrofit and OkHttp
     * client.
     */
    val service: TrackInfoService
        @Synchronized get() {
            if (null == retrofit) {
                // 10 * 1024 * 1024 = 10,485,760 bytes of response cache, in the app's cache
                // directory, which Android sets as java.io.tmpdir.
                val mCache = Cache(File(System.getProperty("java.io.tmpdir"), "trackInfo"), 10 * 1024 * 1024) // 10 MB
                val mLoggingInterceptor = HttpLoggingInterceptor().apply {
                    // BODY logs full requests and responses, including the query string.
                    level = HttpLoggingInterceptor.Level.BODY
                }

                val okHttpClient = OkHttpClient.Builder()
                        .addInterceptor(mLoggingInterceptor)
                        .cache(mCache)
                        .build()

                retrofit = Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
            }

            return retrofit!!.create(TrackInfoService::class.java)
        }
}
