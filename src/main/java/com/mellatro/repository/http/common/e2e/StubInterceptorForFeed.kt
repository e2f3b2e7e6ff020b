/*
 * Replaces the status and body of matching feed responses with fixture JSON while still sending
 * the real request. Unlike the enterprise, like and follow stubs, it calls chain.proceed first, so
 * the network round trip happens and the real response's protocol, headers and request are kept.
 * StubReplaceJsonType provides both the patterns and the URL-to-fixture lookup, and a missing
 * fixture yields a 404 carrying the exception text.
 */
package com.mellatro.repository.http.common.e2e

import android.content.Context
import com.mellatro.model.EnvironmentManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody

@Singleton
class StubInterceptorForFeed @Inject constructor(
    @ApplicationContext private val context: Context,
    environmentManager: EnvironmentManager,
) : Interceptor {

    /**
     * Created once per singleton and shared by the match test and the fixture load.
     */
    private val operator = StubOperator(context, environmentManager)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toUrl().toString()

        return if (operator.shouldExecuteStub(url, StubReplaceJsonType.patterns)) {
            // The real request is still sent; if it fails, its IOException propagates and no stub
            // body is produced.
            val response = chain.proceed(request)

            // Overwritten with 404 only when the fixture file cannot be found.
            var statusCode = 200

            val expectedJson: String = try {
                // Receives the whole URL rather than just the encoded path the other replacing
                // stubs pass, so the lookup also sees host and query.
                val jsonPath = StubReplaceJsonType.getE2eJsonPath(url)
                operator.loadFromAssets(context, jsonPath)
            } catch (e: FileNotFoundException) {
                statusCode = 404
                // The exception text becomes the body that accompanies the 404.
                e.toString()
            }

            val body = ResponseBody.create(
                "application/json; charset=utf-8".toMediaType(),
                expectedJson
            )
            // Keeps the real response's headers and protocol; only the code and body come from the
            // stub, and the real response's own code is discarded.
            response.newBuilder().code(statusCode).body(body).build()
        } else {
            // Non-matching requests pass through untouched.
            return chain.proceed(request)
        }
    }
}
