/*
 * Declares a source of access tokens, delivered as a Flow of AccessTokenEntity.
 */
package com.mellatro.repository

import com.mellatro.model.entity.common.AccessTokenEntity
import kotlinx.coroutines.flow.Flow

interface NpCmpRepository {
    fun getToken(): Flow<AccessTokenEntity>
}
