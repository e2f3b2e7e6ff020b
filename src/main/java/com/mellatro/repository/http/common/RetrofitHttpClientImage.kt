/*
 * Singleton Retrofit client for image requests. It shares the base URL, mapper, debug flag and
 * stub setup of RetrofitHttpClientDefaultBase, passing its dependencies through unchanged. Its
 * only addition is RequestHeaderInterceptorForImage, so requests through it are sent with
 * Content-Type image/jpeg and no X-API-VERSION header. Because it is a Singleton, one instance is
 * shared by all its users.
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

@Singleton
class RetrofitHttpClientImage @Inject constructor(
    private val requestHeaderInterceptor: RequestHeaderInterceptorForImage,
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
