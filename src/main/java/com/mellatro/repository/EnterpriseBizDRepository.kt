/*
 * Declares an auth URL fetch, a want call and log submission, all exposed as Flows.
 */
package com.mellatro.repository

import com.mellatro.model.entity.auth.AuthUrlEntity
import kotlinx.coroutines.flow.Flow

interface EnterpriseBizDRepository {
    fun authUrl(): Flow<AuthUrlEntity>
    fun want(): Flow<Unit>
    fun sendLogForDetect(message: Map<String, String>): Flow<Unit>
}
