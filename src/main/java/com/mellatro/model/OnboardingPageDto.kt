/*
 * Describes one onboarding page by its type, an image, and an optional url.
 */
package com.mellatro.model

class OnboardingPageDto(
    var pageType: OnboardingPageType,
    var image: String,
    var url: String?
) : ModelBase()
