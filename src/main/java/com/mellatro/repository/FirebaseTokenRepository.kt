/*
 * Declares a single call that yields the Firebase token entity as a Flow.
 */
package com.mellatro.repository

import com.mellatro.model.entity.firebase.FirebaseTokenEntity
import kotlinx.coroutines.flow.Flow

interface FirebaseTokenRepository {
    fun get(): Flow<FirebaseTokenEntity>
}
