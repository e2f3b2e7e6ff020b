/*
 * Shared Retrofit client setup that reads the base URL, debug flag and stub availability from the
 * environment manager and supplies the Jackson mapper and stub interceptors to
 * RetrofitHttpClientBase. Subclasses add only their own header interceptor through addInterceptor.
 */
package com.mellatro.repository.http.common

import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.common.infrastructures.http.RetrofitHttpClientBase
import com.mellatro.legacy.NPUrl
import com.mellatro.model.EnvironmentManager
import com.mellatro.repository.http.common.e2e.StubInterceptorForEnterprise
import com.mellatro.repository.http.common.e2e.StubInterceptorForFeed
import com.mellatro.repository.http.common.e2e.StubInterceptorForLike
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog
import com.mellatro.repository.http.common.e2e.StubInterceptorForUserFollow
import com.mellatro.repository.http.common.e2e.StubOperator
import okhttp3.Interceptor

abstract class RetrofitHttpClientDefaultBase(
    private val objectMapper: ObjectMapper,
    private val stubInterceptorForNpLog: StubInterceptorForNpLog,
    private val stubInterceptorForLike: StubInterceptorForLike,
    private val stubInterceptorForEnterprise: StubInterceptorForEnterprise,
    private val stubInterceptorForFeed: StubInterceptorForFeed,
    private val stubInterceptorForUserFollow: StubInterceptorForUserFollow,
    private val environmentManager: EnvironmentManager
) : RetrofitHttpClientBase() {

    /**
     * This is a getter, so the flag is read from the environment manager on every access rather
     * than fixed at construction.
     */
    override val isDebug: Boolean
        get() = environmentManager.isDebug

    /**
     * The base URL is derived from the current environment each time it is asked for.
     */
    override fun baseUrl(): String = NPUrl.api(environmentManager)

    override fun canExecuteStub(): Boolean = StubOperator.canExecuteStub(environmentManager)

    /**
     * The list order is the order in which these stub interceptors are handed to the base class.
     */
    override fun getStubInterceptors(): List<Interceptor> = listOf(
        stubInterceptorForNpLog,
        stubInterceptorForLike,
        stubInterceptorForEnterprise,
        stubInterceptorForFeed
    )

    override fun objectMapper() = objectMapper
}
