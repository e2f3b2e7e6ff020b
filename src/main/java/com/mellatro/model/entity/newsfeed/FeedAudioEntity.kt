/*
 * Immutable, serializable value holder describing one audio feed item and its premium flag.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable

data class FeedAudioEntity(
        val id: Int,
        val title: String,
        val summary: String,
        val imageUrl: String,
        val soundUrl: String,
        val premium: Boolean
) : Serializable
