/*
 * Serializable value holding a width and height; equality compares both numbers.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable

data class FeedVideoRatioEntity(
    val width: Int,
    val height: Int
) : Serializable
