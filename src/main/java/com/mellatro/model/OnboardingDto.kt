/*
 * Groups a keyed onboarding flow with its ordered list of pages.
 */
package com.mellatro.model

class OnboardingDto(
    var key: String,
    var onboardingPages: List<OnboardingPageDto>
) : ModelBase()
