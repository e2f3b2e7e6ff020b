/*
 * Sends Google sign-in account requests (sign-up, login, connect and delete) through an HTTP
 * client interface and returns each result as a Flow. Every method hands caller.call a block that
 * resolves GoogleSignInHttpClient from the locator and makes one request. The two injected
 * collaborators are the only state the methods share.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.auth.GoogleSignInRequestDto
import com.mellatro.model.entity.auth.GoogleSignInResultEntity
import com.mellatro.repository.http.GoogleSignInHttpClient
import kotlinx.coroutines.flow.Flow

class GoogleSignInRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
): GoogleSignInRepository {
    /**
     * The dto is passed to the endpoint unchanged, and signUp, login and connect all take the same
     * request type.
     */
    override fun signUp(dto: GoogleSignInRequestDto): Flow<GoogleSignInResultEntity> {
        return caller.call {
            locator.lookup(
                GoogleSignInHttpClient::class.java
            ).signup(dto)
        }
    }

    override fun login(dto: GoogleSignInRequestDto): Flow<GoogleSignInResultEntity> {
        return caller.call {
            locator.lookup(
                GoogleSignInHttpClient::class.java
            ).login(dto)
        }
    }

    override fun connect(dto: GoogleSignInRequestDto): Flow<GoogleSignInResultEntity> {
        return caller.call {
            locator.lookup(
                GoogleSignInHttpClient::class.java
            ).connect(dto)
        }
    }

    /**
     * delete sends no dto, and its Flow carries Unit instead of a result entity.
     */
    override fun delete(): Flow<Unit> {
        return caller.call {
            locator.lookup(
                GoogleSignInHttpClient::class.java
            ).delete()
        }
    }
}
