/*
 * Builds one Retrofit instance from the subclass's settings on the first lookup and creates API
 * interfaces from it, while the companion maps call failures to HttpErrorTypeException. The client
 * starts from the shared debug or release OkHttp client and adds the subclass's interceptors. It
 * adds the stub interceptors as well when canExecuteStub allows, and it decodes with the
 * subclass's ObjectMapper.
 */
package com.mellatro.common.infrastructures.http

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.mapper.ObjectMapperFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Makes the Retrofit clients of one API: its base url, its interceptors, and the stub
 * interceptors where the environment allows them.
 */
abstract class RetrofitHttpClientBase : HttpClientLocator {

    abstract val isDebug: Boolean

    abstract fun baseUrl(): String

    abstract fun addInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun canExecuteStub(): Boolean

    abstract fun getStubInterceptors(): List<Interceptor>

    abstract fun objectMapper(): ObjectMapper

    /**
     * Built once under lazy's default synchronized mode, so the abstract members are read on the
     * first lookup, and later changes to them are not seen.
     */
    private val retrofit: Retrofit by lazy {
        val singleton = if (isDebug) OkHttpClientSingleton.instanceDebug else OkHttpClientSingleton.instance
        val builder = addInterceptor(singleton.httpClient.newBuilder())
        // Stub interceptors are added after the subclass's interceptors, so they run later in each
        // call's chain.
        if (canExecuteStub()) getStubInterceptors().forEach { builder.addInterceptor(it) }
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(builder.build())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper()))
            .build()
    }

    /**
     * Each call creates a new proxy from the shared Retrofit instance.
     */
    override fun <T> lookup(clazz: Class<T>): T = retrofit.create(clazz)

    companion object {
        /**
         * Sorts a failed call into the HttpErrorType the screens tell apart.
         */
        fun asHttpErrorTypeException(e: Throwable): HttpErrorTypeException = HttpErrorTypeException(
            when (e) {
                is HttpException -> HttpErrorType.ErrorStatusCode(
                    e.response()?.raw()?.request?.url?.toString().orEmpty(),
                    e.code(),
                    errorBody(e),
                    e
                )
                is SocketTimeoutException -> HttpErrorType.TimeoutError(e)
                is UnknownHostException -> HttpErrorType.CannotFindHost(e)
                is ConnectException -> HttpErrorType.CannotConnectToHost(e)
                is JsonProcessingException -> HttpErrorType.InvalidResponse(e)
                else -> HttpErrorType.Unknown(e)
            }
        )

        // Reads the error body as JSON into a map; an absent response or body yields null, and any
        // read or parse failure is swallowed into null as well.
        @Suppress("UNCHECKED_CAST")
        private fun errorBody(e: HttpException): Map<String, Any?>? = try {
            e.response()?.errorBody()?.string()?.let {
                ObjectMapperFactory.getInstance().createMapperInstance().readValue(it, Map::class.java) as Map<String, Any?>
            }
        } catch (ignore: Exception) {
            null
        }
    }
}
