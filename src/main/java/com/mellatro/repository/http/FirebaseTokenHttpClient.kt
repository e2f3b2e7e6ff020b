/*
 * A single GET that returns a Firebase token as an entity.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.firebase.FirebaseTokenEntity
import retrofit2.http.GET

interface FirebaseTokenHttpClient {
    @GET("/firebase/token")
    suspend fun getToken(): FirebaseTokenEntity
}
