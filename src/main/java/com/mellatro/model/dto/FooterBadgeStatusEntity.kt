package com.mellatro.model.dto

/**
 * Each flag is a plain non-null Boolean, so there is no unknown state.
 */
data class FooterBadgeStatusEntity(
        val hasNewFeatured: Boolean,
        val hasNewProgram: Boolean
)
