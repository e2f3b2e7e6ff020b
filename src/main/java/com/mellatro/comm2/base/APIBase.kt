/*
 * Wraps a shared Ktor client so that subclasses can make GET, POST, PUT, PATCH and DELETE calls to
 * one API path and get a decoded result back. Each call builds its URL from NPUrl.api() plus the
 * subclass path and adds the same set of headers, built from credentials, cookies, an app hash and
 * the app version. Any ResponseException is turned into an HttpErrorTypeException by
 * createWrapException and thrown again. Some statuses first clear the app caches and restart the
 * app: 401 on GET, and 404 on the other verbs.
 */
package com.mellatro.comm2.base

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.CookieUtils
import com.mellatro.util.HttpBasicAuthenticationUtils
import com.mellatro.util.Preferences
import com.mellatro.util.UserAgentUtils
import com.mellatro.util.UserCredentials
import com.mellatro.util.auth.AppHashGenerator

import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.client.statement.request
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

/**
 * The credential header and cookie string are read once, when an instance is built, and reused for
 * every request that instance makes.
 */
abstract class APIBase {
    /**
     * Appended as-is to NPUrl.api(), so any separator between the two has to be part of this
     * value.
     */
    abstract val path: String
    val client = KtorClient.get()
    /**
     * The default of 1 sends no X-API-VERSION header; only a subclass override above 1 adds it.
     */
    open var apiVersion = 1
    /**
     * Built on the first header build, but generate() is called again for every request.
     */
    private val hashGenerator: AppHashGenerator by lazy { AppHashGenerator() }
    /**
     * May be null, in which case no Authorization header is sent; credentials that change later do
     * not reach an instance that already exists.
     */
    val headerValue =
        HttpBasicAuthenticationUtils.getHeaderValue(
            UserCredentials.getInstance().username,
            UserCredentials.getInstance().password
        )

    /**
     * Sent unchanged as the Cookie header of every request, with no later refresh.
     */
    val cookieString = CookieUtils.get()

    /**
     * Each parameter value is turned into a string with toString and added as a query parameter,
     * so mapOf("page" to 2) gives "?page=2".
     */
    suspend inline fun <reified T : Any> get(
        parameters: Map<String, Any> = emptyMap()
    ): T {
        val url = URLBuilder(NPUrl.api() + path).apply {
            parameters.forEach {
                this.parameters.append(it.key, it.value.toString())
            }
        }
        // The inner return passes the decoded T straight back, so the outer try only serves to
        // catch exceptions.
        return try {
            return client.get<T> {
                url(url.buildString())
                setHeadersForGet(headers)
            }
        } catch (responseException: ResponseException) {
            // On 401 the caches are cleared and the app is restarted, and the wrapped exception is
            // still thrown at the end.
            if (responseException.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // An IOException while reading or parsing the body only skips saving the logout
                // reason; the restart still runs.
                try {
                    val loginReasonMessage =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A reason is saved only when none is stored yet, so an earlier message is
                    // never overwritten.
                    if (loginReasonMessage.isEmpty()) {
                        val objectMapper = ObjectMapperFactory.getInstance().createMapperInstance()
                        val commErrorObject = objectMapper.readValue(
                            responseException.response.readText(Charset.forName("utf-8")),
                            CommErrorObject::class.java
                        )
                        // The server's displayMessage is used when it is present; otherwise a
                        // fixed fallback text is stored.
                        Preferences.setLogoutReasonMessage(
                            if (commErrorObject.displayMessage.isNullOrEmpty()) {
                                "ログイン情報が確認できない為ログイン画面へ戻ります"
                            } else {
                                commErrorObject.displayMessage
                            },
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (e: IOException) {
                }

                Analytics.recordException(responseException)
                MellaTroApplication.getInstance().restart()
            }
            // Reached for every error status, including the 401 path, so callers always see an
            // HttpErrorTypeException.
            throw createWrapException(responseException)
        }
    }

    /**
     * The argument is set as the request body; setHeaders marks it as JSON in UTF-8.
     */
    suspend inline fun <reified T : Any> post(
        any: Any
    ): T {
        val url = URLBuilder(NPUrl.api() + path)

        return try {
            return client.post<T> {
                url(url.buildString())
                setHeaders(headers)
                body = any
            }
        } catch (e: ResponseException) {
            // Unlike get, this verb acts on 404 rather than 401, and it stores no logout reason
            // before restarting.
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }

    /**
     * Follows the same flow as post, using PUT.
     */
    suspend inline fun <reified T : Any> put(
        any: Any
    ): T {
        val url = URLBuilder(NPUrl.api() + path)

        return try {
            return client.put<T> {
                url(url.buildString())
                setHeaders(headers)
                body = any
            }
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }

    /**
     * Follows the same flow as post, using PATCH.
     */
    suspend inline fun <reified T : Any> patch(
        any: Any
    ): T {
        val url = URLBuilder(NPUrl.api() + path)

        return try {
            return client.patch<T> {
                url(url.buildString())
                setHeaders(headers)
                body = any
            }
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }

    /**
     * Follows the same flow as post, using DELETE, and sends a body.
     */
    suspend inline fun <reified T : Any> delete(
        any: Any
    ): T {
        val url = URLBuilder(NPUrl.api() + path)
        return try {
            return client.delete<T> {
                url(url.buildString())
                setHeaders(headers)
                body = any
            }
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }

    /**
     * Adds the headers for requests that have a body; it is the same as setHeadersForGet apart
     * from also adding Content-Type.
     */
    fun setHeaders(headers: HeadersBuilder) {
        headers.append(HttpHeaders.UserAgent, UserAgentUtils.getUserAgent())
        if (headerValue != null) {
            headers.append(HttpHeaders.Authorization, headerValue)
        }
        if (apiVersion > 1) {
            headers.append("X-API-VERSION", apiVersion.toString())
        }
        // A new hash is generated for each request rather than cached.
        headers.append("X-App-Hash", hashGenerator.generate())
        headers.append(
            "X-MellaTro-Version",
            MellaTroApplication.getInstance().versionCode.toString()
        )
        headers.append(
            "Cookie",
            cookieString
        )
        // Read from the app cookie manager at request time; when it is null, no X-XSRF-TOKEN
        // header is sent.
        val csrfToken = MellaTroApplication.getInstance().cookieManager.csrfToken();
        if (csrfToken != null) {
            headers.append("X-XSRF-TOKEN", csrfToken)
        }
        // Sends only the language code, so an en_US default locale gives "en".
        headers.append("Accept-Language", Locale.getDefault().language)
        headers.append(HttpHeaders.Accept, "application/json")
        // Appending twice gives Accept-Encoding two values, gzip and deflate.
        headers.append(HttpHeaders.AcceptEncoding, "gzip")
        headers.append(HttpHeaders.AcceptEncoding, "deflate")
        headers.append(HttpHeaders.ContentType, "application/json; charset=utf-8")
    }

    /**
     * GET sends no body, so no Content-Type is added here; the other headers match setHeaders.
     */
    fun setHeadersForGet(headers: HeadersBuilder) {
        headers.append(HttpHeaders.UserAgent, UserAgentUtils.getUserAgent())
        if (headerValue != null) {
            headers.append(HttpHeaders.Authorization, headerValue)
        }
        if (apiVersion > 1) {
            headers.append("X-API-VERSION", apiVersion.toString())
        }
        headers.append("X-App-Hash", hashGenerator.generate())
        headers.append(
            "X-MellaTro-Version",
            MellaTroApplication.getInstance().versionCode.toString()
        )
        headers.append(
            "Cookie",
            cookieString
        )
        val csrfToken = MellaTroApplication.getInstance().cookieManager.csrfToken();
        if (csrfToken != null) {
            headers.append("X-XSRF-TOKEN", csrfToken)
        }
        headers.append(HttpHeaders.AcceptLanguage, Locale.getDefault().language)
        headers.append(HttpHeaders.AcceptEncoding, "gzip")
        headers.append(HttpHeaders.AcceptEncoding, "deflate")
        headers.append(HttpHeaders.Accept, "application/json")
    }

    /**
     * Reads the error body as UTF-8 text and parses it into a map. It then packs the request URL,
     * the numeric status and the original exception into ErrorStatusCode.
     */
    suspend fun createWrapException(
        responseException: ResponseException
    ): HttpErrorTypeException {
        // The response is read again here, after get may already have read it to find the logout
        // message.
        val response = responseException.response
        val jsonString = response.readText(Charset.forName("utf-8"))
        val objectMapper = ObjectMapperFactory.getInstance().createMapperInstance()
        return HttpErrorTypeException(
            HttpErrorType.ErrorStatusCode(
                response.request.url.toString(),
                code = response.status.value,
                map = objectMapper.readValue(jsonString, Map::class.java).let {
                    // A JSON object decodes to a Map, which is treated as having String keys; any
                    // other JSON value, such as an array, gives a null map.
                    @Suppress("UNCHECKED_CAST")
                    when (it) {
                        is Map<*, *> -> it as? Map<String, Any>
                        else -> null
                    }
                },
                t = responseException
            )
        )
    }
}
