/*
 * Supplies the access token as a Flow by looking up NpCmpHttpClient through the locator and
 * calling fetchToken inside the block handed to caller.call.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.entity.common.AccessTokenEntity
import com.mellatro.repository.http.NpCmpHttpClient

import kotlinx.coroutines.flow.Flow

class NpCmpRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : NpCmpRepository {
    override fun getToken(): Flow<AccessTokenEntity> = caller.call {
        locator.lookup(NpCmpHttpClient::class.java).fetchToken()
    }
}
