/*
 * Builds a fresh Ktor HttpClient on the OkHttp engine on every call to get, with JSON bodies
 * converted by NpSerializer. In debug environments it adds a body-level logging interceptor and,
 * when StubOperator allows it, stub interceptors for feed, user follow and like requests.
 */
package com.mellatro.comm2.base

import com.mellatro.app.MellaTroApplication
import com.mellatro.repository.http.common.e2e.StubInterceptorForFeed
import com.mellatro.repository.http.common.e2e.StubInterceptorForLike
import com.mellatro.repository.http.common.e2e.StubInterceptorForUserFollow
import com.mellatro.repository.http.common.e2e.StubOperator
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.json.JsonFeature
import okhttp3.logging.HttpLoggingInterceptor

object KtorClient {

    fun get(): HttpClient {
        return HttpClient(io.ktor.client.engine.okhttp.OkHttp) {
            // OkHttpの設定
            engine {
                val application = MellaTroApplication.getInstance()
                val envMangaer = MellaTroApplication.getInstance().environmentManager
                // Outside debug no interceptor is added at all.
                if (envMangaer.isDebug) {
                    val logger = HttpLoggingInterceptor()
                    // BODY level logs headers plus full request and response bodies.
                    logger.level = HttpLoggingInterceptor.Level.BODY
                    // The logger is added before the stubs, so as an outer application interceptor
                    // it also logs the responses the stubs return.
                    this.addInterceptor(logger)
                    if (StubOperator.canExecuteStub(envMangaer)) {
                        this.addInterceptor(StubInterceptorForFeed(application, envMangaer))
                        this.addInterceptor(StubInterceptorForUserFollow(application, envMangaer))
                        this.addInterceptor(StubInterceptorForLike(application, envMangaer))
                    }
                }
            }
            // Json変換の設定
            install(JsonFeature) {
                serializer = NpSerializer()
            }
        }
    }
}
