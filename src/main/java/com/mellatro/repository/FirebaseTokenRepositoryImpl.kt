/*
 * Gets the Firebase token by looking up FirebaseTokenHttpClient through HttpClientLocator and
 * running its getToken call inside HttpClientCaller.call, which returns the result as a Flow;
 * nothing is cached here.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.entity.firebase.FirebaseTokenEntity
import com.mellatro.repository.http.FirebaseTokenHttpClient
import kotlinx.coroutines.flow.Flow

class FirebaseTokenRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
) : FirebaseTokenRepository {
    override fun get(): Flow<FirebaseTokenEntity> {
        return caller.call {
            val client = locator.lookup(FirebaseTokenHttpClient::class.java)
            client.getToken()
        }
    }
}
