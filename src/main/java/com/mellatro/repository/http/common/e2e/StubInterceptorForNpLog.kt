/*
 * Catches matching log requests and, instead of sending them, records a string for each call
 * through StubOperator.saveLog, then answers with an empty 200 JSON response. StubLogType
 * identifies the log endpoint from the URL. POST-type endpoints yield an event name, which
 * generateUrlForPost combines with the request and URL into the saved string, adding a true flag
 * for PV_NEWS_LOG. GET-type endpoints are saved as the bare URL, and requests that do not match go
 * to the network.
 */
package com.mellatro.repository.http.common.e2e

import android.content.Context
import com.mellatro.model.EnvironmentManager
import dagger.hilt.android.qualifiers.ApplicationContext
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
 * The context is not kept as a field; it is only handed to the operator.
 */
@Singleton
class StubInterceptorForNpLog @Inject constructor(
    @ApplicationContext context: Context,
    environmentManager: EnvironmentManager,
) : Interceptor {

    /**
     * Shared by the match test and every saveLog call for this singleton.
     */
    private val operator = StubOperator(context, environmentManager)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toUrl().toString()

        // generateEventNameIfNeeded and getType below throw a plain Exception when no StubLogType
        // pattern occurs in the URL.
        if (operator.shouldExecuteStub(url, StubLogType.getPatterns())) {

            // event name used to build the saved URL for POST logs; empty for other log types
            val expectedDataPath = StubLogType.generateEventNameIfNeeded(url)

            // For example a URL ending in /news/12/log/body matches PV_NEWS_LOG and gives PV_BODY,
            // while /logs/common/x is a GET type and gives the empty string.
            if (expectedDataPath.isNotEmpty()) {

                // Looked up again from the URL with the same first-match rule, so it is the same
                // constant that produced the event name.
                val logType = StubLogType.getType(url)

                // Only page-view news logs pass the extra true argument to generateUrlForPost.
                if (logType == StubLogType.PV_NEWS_LOG) {
                    operator.saveLog(
                        operator.generateUrlForPost(
                            request,
                            expectedDataPath,
                            url,
                            true
                        )
                    )
                } else {
                    // Other POST-type logs, ADV_LOG and AD_LOG, use generateUrlForPost without the
                    // extra argument.
                    operator.saveLog(operator.generateUrlForPost(request, expectedDataPath, url))
                }
            } else {
                // GET-type logs are recorded as the URL itself, query string included.
                operator.saveLog(url)
            }

            // No fixture is read in this stub, so the status is 200 in every stubbed case.
            val mockResponse = Response.Builder()
                .protocol(Protocol.HTTP_2)
                .request(
                    Request.Builder()
                        .url("https://api.mellatro.com/")
                        .method(request.method, request.body).build()
                )
                .code(200)
                .message("")
                .addHeader("content-type", "application/json")
                .build()
            // has no body, but it is like success
            val body = ResponseBody.create("application/json; charset=utf-8".toMediaType(), "")
            // Returns before the else branch, so a stubbed log never reaches chain.proceed.
            return mockResponse.newBuilder().code(200).body(body).build()
        } else {
            // Unmatched requests are forwarded unchanged.
            return chain.proceed(request)
        }
    }
}
