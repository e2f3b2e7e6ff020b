/*
 * Holds a slide's image strings and a call to action that may be null.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

data class SlideDto(
    var images: List<String>,
    var callToAction: SlideCallToActionDto?
): ModelBase()
