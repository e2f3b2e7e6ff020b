/*
 * Answers matching like requests locally with fixture JSON and never forwards them. It follows the
 * same steps as the enterprise stub, but StubReplaceLikeJsonType supplies both the URL patterns
 * and the encoded-path-to-fixture lookup. A lookup that throws FileNotFoundException turns into a
 * 404 whose body is the exception text, and unmatched requests go to the network.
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
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * App-wide singleton, so the operator below lives as long as the application.
 */
@Singleton
class StubInterceptorForLike @Inject constructor(
    @ApplicationContext private val context: Context,
    environmentManager: EnvironmentManager,
) : Interceptor {

    /**
     * One operator per instance, built from the injected context and environment manager.
     */
    private val operator = StubOperator(context, environmentManager)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The pattern check runs against this full URL string, query included.
        val url = request.url.toUrl().toString()

        // When this holds, the response is produced entirely here without calling chain.proceed.
        return if (operator.shouldExecuteStub(url, StubReplaceLikeJsonType.patterns)) {
            var statusCode = 200

            // The fixture is keyed by path alone, ignoring host and query.
            val path = request.url.encodedPath
            val expectedJson: String = try {
                val jsonPath = StubReplaceLikeJsonType.getE2eJsonPath(path)
                operator.loadFromAssets(context, jsonPath)
            } catch (e: FileNotFoundException) {
                // 404 signals a missing fixture; any other IOException during loading escapes
                // intercept.
                statusCode = 404
                e.toString()
            }

            // All of request, protocol, code and message must be set or build throws; the
            // synthetic request reuses the caller's method and body under a fixed URL.
            val mockResponse = Response.Builder()
                .protocol(Protocol.HTTP_2)
                .request(
                    Request.Builder()
                        .url("https://api.mellatro.com/")
                        .method(request.method, request.body).build()
                )
                .code(statusCode)
                .message("")
                .addHeader("content-type", "application/json")
                .build()
            // UTF-8 JSON media type regardless of whether the text is fixture content or an error
            // message.
            val body = ResponseBody.create(
                "application/json; charset=utf-8".toMediaType(),
                expectedJson
            )
            // The body is attached through a copy of the response, and the status code is set a
            // second time with the same value.
            mockResponse.newBuilder().code(statusCode).body(body).build()
        } else {
            // Everything the operator rejects is forwarded to the network unchanged.
            return chain.proceed(request)
        }
    }
}
