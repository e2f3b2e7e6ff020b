/*
 * Delegates to EnterpriseBizDHttpClient, but it resolves that client from two different locators.
 * authUrl and sendLogForDetect go through webLocator, while want goes through locator. Swapping
 * the locators would send a call through a different client setup.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.entity.auth.AuthUrlEntity
import com.mellatro.repository.http.EnterpriseBizDHttpClient
import kotlinx.coroutines.flow.Flow

class EnterpriseBizDRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
    private val webLocator: HttpClientLocator
) : EnterpriseBizDRepository {

    /**
     * Resolved from webLocator, not locator.
     */
    override fun authUrl(): Flow<AuthUrlEntity> = caller.call {
        webLocator.lookup(EnterpriseBizDHttpClient::class.java).authUrl()
    }

    /**
     * The only method here that uses locator.
     */
    override fun want(): Flow<Unit> = caller.call {
        locator.lookup(EnterpriseBizDHttpClient::class.java).want()
    }

    /**
     * The map goes to the client as given.
     */
    override fun sendLogForDetect(message: Map<String, String>): Flow<Unit> = caller.call {
        webLocator.lookup(EnterpriseBizDHttpClient::class.java).sendLogForDetect(message)
    }
}
