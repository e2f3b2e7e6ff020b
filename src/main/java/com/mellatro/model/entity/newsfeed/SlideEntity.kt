/*
 * Serializable slide holding image strings and an optional, nullable call to action.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable

data class SlideEntity(
    val contentId: String,
    val images: List<String>,
    val callToAction: SlideCallToActionEntity?
) : Serializable
