/*
 * Base OkHttp interceptor that adds client, auth, cookie, CSRF, locale and content-type headers to
 * each outgoing request, forwards it, and then, for a few paths, stores the response's Set-Cookie
 * values in the cookie manager. Subclasses choose only the API version, and may pass a different
 * Content-Type through the constructor. Cookies saved here are read back by cookieString() and
 * csrfToken, so responses from those paths feed the headers of later requests.
 */
package com.mellatro.repository.http.common

import android.content.Context
import com.mellatro.legacy.AppHashGenerator
import com.mellatro.legacy.NPUrl
import com.mellatro.model.CookieManager
import com.mellatro.model.Device
import com.mellatro.repository.AuthRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

abstract class RequestHeaderInterceptorBase(
    private val context: Context,
    private val device: Device,
    private val authRepository: AuthRepository,
    private val cookieManager: CookieManager,
    private val contentType: String = "application/json; charset=utf-8"
) : Interceptor {

    companion object {
        private const val TOKEN_HEADER_KEY = "X-XSRF-TOKEN"

    }

    /**
     * Lazy, so AppHashGenerator is created on the first intercepted request rather than when the
     * interceptor is constructed.
     */
    private val hashGenerator by lazy { AppHashGenerator(device) }

    abstract fun apiVersion(): Int

    private fun cookieString() = cookieManager.cookieString()
    /**
     * This is a getter, so the token is re-read from the cookie manager on every access and picks
     * up one saved by an earlier response.
     */
    private val csrfToken get() = cookieManager.csrfToken()

    override fun intercept(chain: Interceptor.Chain): Response {
        val modifiedRequest = chain.request().newBuilder()
        setHeaders(modifiedRequest)
        val response = chain.proceed(modifiedRequest.build())
        //需要保存cookie的接口
        val httpUrl = chain.request().url
        val path = httpUrl.encodedPath
        // Matching uses only the encoded path: exactly "/self", or any path containing
        // "/np-client" or "/cmp/token".
        if (path == "/self" || path.contains("/np-client") || path.contains("/cmp/token")) {
            // A failed response leaves the stored cookies unchanged.
            if (response.isSuccessful) {
                //saveToken
                val cookies = response.headers("set-cookie")
                cookieManager.save(
                    url = NPUrl(httpUrl.toString()),
                    cookies = cookies
                )
            }
        }
        return response
    }

    /**
     * OkHttp's addHeader appends a value rather than replacing one, so a header of the same name
     * already on the request is kept alongside these.
     */
    private fun setHeaders(headers: Request.Builder) {
        headers.addHeader("User-Agent", device.userAgent)
        // BasicAuth
        authRepository.basicAuthorizationValue()?.run { headers.addHeader("Authorization", this) }
        // Version 1 sends no X-API-VERSION header, while version 2 sends "2".
        if (apiVersion() > 1) {
            headers.addHeader("X-API-VERSION", apiVersion().toString())
        }
        headers.addHeader("X-App-Hash", hashGenerator.generate(context))
        headers.addHeader("X-MellaTro-Version", device.appBuildNumber().toString())
        // cookieString() is called twice here; the Cookie header is left out when the string is
        // empty.
        if (cookieString().isNotEmpty()) {
            headers.addHeader("Cookie", cookieString())
        }
        csrfToken?.run { headers.addHeader(TOKEN_HEADER_KEY, this) }

        // Sends only the language code of the default locale, for example "ja" and not "ja-JP".
        val language = Locale.getDefault().language
        headers.addHeader("Accept-Language", language)
        headers.addHeader("Accept", "application/json")

        headers.addHeader("Content-Type", contentType)
    }
}
