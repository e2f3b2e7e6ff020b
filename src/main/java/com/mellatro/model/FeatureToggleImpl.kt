/*
 * Keeps feature toggles in a local repository and publishes them as a key-value state flow.
 * updateFeatureToggles either fetches from the server, replacing stored rows and the saved update
 * date, or, when the stored data is current, falls back to setState, which streams stored rows
 * into the state. Both paths collect flows in this object's own scope, while clear wipes stored
 * rows and the update decision on the IO dispatcher.
 */
package com.mellatro.model

import com.mellatro.extensions.isPast
import com.mellatro.model.entity.common.FeatureToggleEntity
import com.mellatro.model.entity.common.KeyValueEntity
import com.mellatro.repository.FeatureToggleRepository
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

class FeatureToggleImpl @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository,
    override val coroutineContext: CoroutineContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
) : FeatureToggle, CoroutineScope {

    /**
     * Holds an empty map until a fetch or setState first emits.
     */
    private val _state = MutableStateFlow<KeyValueEntity>(KeyValueEntity())

    override fun getState(): StateFlow<KeyValueEntity> = _state.asStateFlow()

    override fun updateFeatureToggles(featureToggleLastUpdate: ZonedDateTime) {
        val lastUpdated = featureToggleRepository.findDateLastUpdated()
        // Fetch from the server only when nothing is stored or the stored data is outdated
        if (lastUpdated == null || lastUpdated.isPast(featureToggleLastUpdate)) {
            val ret = featureToggleRepository.fetchFeatureToggle()
            ret
                .onEach {
                    val entities = it.map { (key, value) ->
                        FeatureToggleEntity(key, value)
                    }
                    // Rows are replaced before the date is saved, so if deleteAll or insertAll
                    // throws, catch records it, the old date stays and the next call fetches
                    // again; the state is set last, after storage.
                    featureToggleRepository.deleteAll()
                    featureToggleRepository.insertAll(entities)
                    featureToggleRepository.saveDateLastUpdated(featureToggleLastUpdate)
                    _state.value = it
                }
                .catch { error ->
                    Analytics.recordException(error)
                }
                .launchIn(this)
        } else {
            setState()
        }
    }

    override fun clear() {
        launch(Dispatchers.IO) {
            featureToggleRepository.clearUpdateDecision()
            featureToggleRepository.deleteAll()
        }
    }

    override fun setState() {
        featureToggleRepository.findAll()
            .onEach {
                val ret = KeyValueEntity()
                it.forEach { featureToggleEntity ->
                    ret.put(featureToggleEntity.key, featureToggleEntity.value)
                }
                _state.value = ret
            }
            .launchIn(this)
    }
}
