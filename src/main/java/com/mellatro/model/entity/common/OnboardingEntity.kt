/*
 * Pairs a key with a list of onboarding pages, as a mutable Serializable data class.
 */
package com.mellatro.model.entity.common

import java.io.Serializable

data class OnboardingEntity(
    var key: String,
    var onboardingPages: List<OnboardingPageEntity>
) : Serializable
