/*
 * Guide content: an image with its width and height, a close-button colour string and a target
 * URL.
 */
package com.mellatro.model.dto.legacy.onefeed

data class UserGuideDto(
    val userGuideKey: String,
    val imageUrl: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val closeButtonColor: String,
    val targetUrl: String
)
