/*
 * Declares the feature toggle store: local toggle rows read as a Flow, a remote key-value fetch,
 * and a saved last-updated time that clearUpdateDecision can drop.
 */
package com.mellatro.repository

import com.mellatro.model.entity.common.FeatureToggleEntity
import com.mellatro.model.entity.common.KeyValueEntity
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.ZonedDateTime

interface FeatureToggleRepository {

    fun deleteAll()

    fun findAll(): Flow<List<FeatureToggleEntity>>

    fun insertAll(items: List<FeatureToggleEntity>)

    fun fetchFeatureToggle(): Flow<KeyValueEntity>

    fun saveDateLastUpdated(lastUpdateDate: ZonedDateTime)

    fun findDateLastUpdated(): ZonedDateTime?

    fun clearUpdateDecision()
}
