/*
 * Builds a Retrofit client whose base URL is the web endpoint for the current environment and
 * whose only added interceptor is the V1 request-header interceptor. The object mapper, debug flag
 * and stub decision are all taken from injected collaborators. StubOperator decides from the
 * environment whether stubs may run, and the log stub is the only stub interceptor offered.
 */
package com.mellatro.repository.http.common

import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.common.infrastructures.http.RetrofitHttpClientBase
import com.mellatro.legacy.NPUrl
import com.mellatro.model.EnvironmentManager
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog
import com.mellatro.repository.http.common.e2e.StubOperator
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Not annotated as a singleton, unlike the stub interceptors, so the injector may create more than
 * one instance.
 */
class WebHttpClientDefaultV1 @Inject constructor(
    private val requestHeaderInterceptor: RequestHeaderInterceptorV1,
    private val objectMapper: ObjectMapper,
    private val stubInterceptorForNpLog: StubInterceptorForNpLog,
    private val environmentManager: EnvironmentManager,
) : RetrofitHttpClientBase() {
    /**
     * Computed anew from the environment manager on every call rather than stored in a field.
     */
    override fun baseUrl(): String {
        return NPUrl.web(environmentManager)
    }

    /**
     * Mutates the given builder in place and returns that same builder, so callers may chain on
     * the result.
     */
    override fun addInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(requestHeaderInterceptor)
        return builder
    }

    /**
     * Delegates to the environment manager on each read, so the value tracks it rather than being
     * fixed at construction.
     */
    override val isDebug: Boolean
        get() = environmentManager.isDebug

    override fun canExecuteStub(): Boolean {
        return StubOperator.canExecuteStub(environmentManager)
    }

    /**
     * Only the log stub is listed, so feed, like, enterprise and follow requests made through this
     * client are never stubbed by it.
     */
    override fun getStubInterceptors(): List<Interceptor> {
        return listOf(
            stubInterceptorForNpLog
        )
    }

    /**
     * Hands back the injected mapper itself rather than configuring a new one.
     */
    override fun objectMapper(): ObjectMapper {
        return objectMapper
    }
}
