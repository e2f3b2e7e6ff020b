/*
 * Google sign-in calls. Signup, login and connect each POST the same request body and return the
 * same result entity, while DELETE on the connect path takes no body and returns nothing.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.auth.GoogleSignInRequestDto
import com.mellatro.model.entity.auth.GoogleSignInResultEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

interface GoogleSignInHttpClient {
    @POST("/google/signup")
    suspend fun signup(@Body dto: GoogleSignInRequestDto): GoogleSignInResultEntity

    @POST("/google/login")
    suspend fun login(@Body dto: GoogleSignInRequestDto): GoogleSignInResultEntity

    @POST("/google/connect")
    suspend fun connect(@Body dto: GoogleSignInRequestDto): GoogleSignInResultEntity

    @DELETE("/google/connect")
    suspend fun delete()
}
