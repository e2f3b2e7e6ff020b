/*
 * Holds the link URL that a slide's call to action points to.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class SlideCallToActionDto(
    var linkUrl: String,
)
