/*
 * Uploads an icon by wrapping the bytes in an OkHttp RequestBody and handing it to
 * SelfCoverHttpClient inside caller.call.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.common.infrastructures.http.lookup
import com.mellatro.repository.http.SelfCoverHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class SelfCoverRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : SelfCoverRepository {

    override fun putIcon(byteArray: ByteArray) = caller.call {
        val client: SelfCoverHttpClient = locator.lookup()
        val body = getRequestBody(byteArray)
        client.putIcon(body)
    }

    /**
     * Wraps the whole array with no media type, so the body itself sets no content type.
     */
    private fun getRequestBody(bytes: ByteArray): RequestBody {
        return bytes.toRequestBody()
    }
}
