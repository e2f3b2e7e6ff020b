/*
 * Holds two shared OkHttpClient setups, one with body logging for debug and one without, so
 * callers reuse a single client per mode.
 */
package com.mellatro.common.infrastructures.http

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal.threadFactory
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpClientSingleton private constructor(
    private val isDebug: Boolean
) {
    /**
     * Reading either companion property initializes Holder, which builds both clients together.
     */
    private object Holder {
        val INSTANCE: OkHttpClientSingleton = OkHttpClientSingleton(isDebug = false)
        val INSTANCE_DEBUG: OkHttpClientSingleton = OkHttpClientSingleton(isDebug = true)
    }

    companion object {
        val instance: OkHttpClientSingleton by lazy { Holder.INSTANCE }

        val instanceDebug: OkHttpClientSingleton by lazy { Holder.INSTANCE_DEBUG }
    }

    val httpClient: OkHttpClient

    init {
        // The non-debug interceptor keeps its default level, NONE, so it logs nothing.
        val interceptor = if (isDebug) {
            HttpLoggingInterceptor(HttpJsonFormatLogger).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
        } else HttpLoggingInterceptor()
        // The same interceptor is registered at both the application and network level, so in
        // debug a request is logged once as the caller built it and once as it was sent on the
        // wire. The executor keeps no core threads and uses a SynchronousQueue, so it hands each
        // call straight to a thread, with at most 128 threads. Idle threads end after 60 seconds,
        // and the threads are non-daemon.
        httpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(interceptor)
            .addInterceptor(interceptor)
            .dispatcher(
                Dispatcher(
                    ThreadPoolExecutor(
                        0,
                        128,
                        60,
                        TimeUnit.SECONDS,
                        SynchronousQueue(),
                        threadFactory("OkHttp Dispatcher", false)
                    )
                )
            )
            .build()
    }
}
