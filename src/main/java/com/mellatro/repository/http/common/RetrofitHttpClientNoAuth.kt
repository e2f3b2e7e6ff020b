/*
 * Supplies an app-wide HTTP client that passes the object mapper, the five stub interceptors and
 * the environment manager straight to RetrofitHttpClientDefaultBase. It overrides only the
 * interceptor hook, and in that hook it registers nothing of its own.
 */
package com.mellatro.repository.http.common

import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.model.EnvironmentManager
import com.mellatro.repository.http.common.e2e.StubInterceptorForEnterprise
import com.mellatro.repository.http.common.e2e.StubInterceptorForFeed
import com.mellatro.repository.http.common.e2e.StubInterceptorForLike
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog
import com.mellatro.repository.http.common.e2e.StubInterceptorForUserFollow
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Singleton scope gives the whole app one instance, so the stub interceptors and mapper handed to
 * the base class are shared by every caller of this client.
 */
@Singleton
class RetrofitHttpClientNoAuth @Inject constructor(
    objectMapper: ObjectMapper,
    stubInterceptorForNpLog: StubInterceptorForNpLog,
    stubInterceptorForLike: StubInterceptorForLike,
    stubInterceptorForEnterprise: StubInterceptorForEnterprise,
    stubInterceptorForFeed: StubInterceptorForFeed,
    stubInterceptorForUserFollow: StubInterceptorForUserFollow,
    environmentManager: EnvironmentManager
) : RetrofitHttpClientDefaultBase(
    objectMapper,
    stubInterceptorForNpLog,
    stubInterceptorForLike,
    stubInterceptorForEnterprise,
    stubInterceptorForFeed,
    stubInterceptorForUserFollow,
    environmentManager
) {
    /**
     * Returns the builder it was given, untouched, so no interceptor is added beyond whatever the
     * base class installs itself.
     */
    override fun addInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }
}
