/*
 * Contract for feature toggles: refresh them from a last-update time, expose the key-value state
 * as a StateFlow, and set or clear that state.
 */
package com.mellatro.model

import com.mellatro.model.entity.common.KeyValueEntity
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.ZonedDateTime

interface FeatureToggle {
    fun updateFeatureToggles(featureToggleLastUpdate: ZonedDateTime)
    fun getState(): StateFlow<KeyValueEntity>
    fun setState()
    fun clear()
}
