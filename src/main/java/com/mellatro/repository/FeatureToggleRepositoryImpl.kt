/*
 * Implements the feature toggle store by passing each call straight to one collaborator: toggle
 * rows go to FeatureToggleDao, the last-updated time to UpdateDecisionDao, and the remote fetch to
 * FeatureToggleHttpClient through HttpClientCaller. No state is held here, so any ordering, such
 * as deleteAll before insertAll for a full replace, is left to callers.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.entity.common.FeatureToggleEntity
import com.mellatro.model.entity.common.KeyValueEntity
import com.mellatro.repository.http.FeatureToggleHttpClient
import com.mellatro.repository.local.FeatureToggleDao
import com.mellatro.repository.local.UpdateDecisionDao
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.ZonedDateTime

class FeatureToggleRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
    private val featureToggleDao: FeatureToggleDao,
    private val updateDecisionDao: UpdateDecisionDao,
) : FeatureToggleRepository, FeatureToggleDao {

    /**
     * These three overrides share their names with FeatureToggleDao, which this class also
     * implements.
     */
    override fun deleteAll() {
        featureToggleDao.deleteAll()
    }

    override fun insertAll(items: List<FeatureToggleEntity>) {
        featureToggleDao.insertAll(items)
    }

    override fun findAll(): Flow<List<FeatureToggleEntity>> {
        return featureToggleDao.findAll()
    }

    override fun fetchFeatureToggle(): Flow<KeyValueEntity> {
        return caller.call {
            val client = locator.lookup(FeatureToggleHttpClient::class.java)
            client.fetchFeatureToggle()
        }
    }

    override fun saveDateLastUpdated(lastUpdateDate: ZonedDateTime) {
        updateDecisionDao.saveForFeatureToggle(lastUpdateDate)
    }

    /**
     * Nullable, because UpdateDecisionDao may have no saved time.
     */
    override fun findDateLastUpdated(): ZonedDateTime? {
        return updateDecisionDao.findDateLastUpdatedOfFeatureToggle()
    }

    override fun clearUpdateDecision() {
        updateDecisionDao.remove()
    }
}
