package com.mellatro.model.entity.common

/**
 * A feature toggle as stored in the feature_toggle table.
 */
data class FeatureToggleEntity(
    val key: String,
    val value: String
)
