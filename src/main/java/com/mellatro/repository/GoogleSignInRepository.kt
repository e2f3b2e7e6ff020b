/*
 * Declares the Google sign-in account calls: login, sign-up and connect each take the same request
 * DTO and yield a result entity, while delete takes no input and yields Unit.
 */
package com.mellatro.repository

import com.mellatro.model.dto.auth.GoogleSignInRequestDto
import com.mellatro.model.entity.auth.GoogleSignInResultEntity
import kotlinx.coroutines.flow.Flow

interface GoogleSignInRepository {

    fun login(dto: GoogleSignInRequestDto): Flow<GoogleSignInResultEntity>

    fun signUp(dto: GoogleSignInRequestDto): Flow<GoogleSignInResultEntity>

    fun connect(dto: GoogleSignInRequestDto): Flow<GoogleSignInResultEntity>

    fun delete(): Flow<Unit>
}
