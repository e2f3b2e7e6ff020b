/*
 * Declares access to stored feature toggles: observe them all as a Flow, insert a list, and delete
 * everything.
 */
package com.mellatro.repository.local

import com.mellatro.model.entity.common.FeatureToggleEntity
import kotlinx.coroutines.flow.Flow

interface FeatureToggleDao {
    fun findAll(): Flow<List<FeatureToggleEntity>>

    fun insertAll(items: List<FeatureToggleEntity>)

    fun deleteAll()
}
