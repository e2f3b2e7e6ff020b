/*
 * Serializable wrapper holding one non-null link URL for a slide.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable

data class SlideCallToActionEntity(
    val linkUrl: String
) : Serializable
