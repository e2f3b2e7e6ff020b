/*
 * Singleton Retrofit client for version 1 calls. It passes its mapper, stub interceptors and
 * environment manager through to RetrofitHttpClientDefaultBase unchanged, which supplies the base
 * URL, debug flag and stub handling. Its only addition is RequestHeaderInterceptorV1, so requests
 * through this client carry the common headers without X-API-VERSION. Because it is a Singleton,
 * one instance and one header interceptor are shared by all its users.
 */
package com.mellatro.repository.http.common

import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.model.EnvironmentManager
import com.mellatro.repository.http.common.e2e.StubInterceptorForEnterprise
import com.mellatro.repository.http.common.e2e.StubInterceptorForFeed
import com.mellatro.repository.http.common.e2e.StubInterceptorForLike
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog
import com.mellatro.repository.http.common.e2e.StubInterceptorForUserFollow
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ApiV1用
 */
@Singleton
class RetrofitHttpClientDefaultV1 @Inject constructor(
    private val requestHeaderInterceptor: RequestHeaderInterceptorV1,
    objectMapper: ObjectMapper,
    stubInterceptorForNpLog: StubInterceptorForNpLog,
    stubInterceptorForLike: StubInterceptorForLike,
    stubInterceptorForEnterprise: StubInterceptorForEnterprise,
    stubInterceptorForFeed: StubInterceptorForFeed,
    stubInterceptorForUserFollow: StubInterceptorForUserFollow,
    environmentManager: EnvironmentManager
) : RetrofitHttpClientDefaultBase(
    objectMapper = objectMapper,
    stubInterceptorForNpLog = stubInterceptorForNpLog,
    stubInterceptorForLike = stubInterceptorForLike,
    stubInterceptorForEnterprise = stubInterceptorForEnterprise,
    stubInterceptorForFeed = stubInterceptorForFeed,
    stubInterceptorForUserFollow = stubInterceptorForUserFollow,
    environmentManager = environmentManager
) {

    /**
     * Returns the same builder so the call can be chained; OkHttp runs application interceptors in
     * the order they were added.
     */
    override fun addInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
            .addInterceptor(requestHeaderInterceptor)
    }
}
