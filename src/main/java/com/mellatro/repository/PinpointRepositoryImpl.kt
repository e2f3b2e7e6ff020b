/*
 * Implements PinpointRepository by passing the endpoint id unchanged to PinpointHttpClient. The
 * client is looked up inside the block given to caller.call, which wraps the request in a Flow.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.repository.http.PinpointHttpClient

import kotlinx.coroutines.flow.Flow

class PinpointRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : PinpointRepository {
    override fun postEndpointId(endpointId: String) = caller.call {
        locator.lookup(PinpointHttpClient::class.java).postEndpointId(endpointId)
    }
}
