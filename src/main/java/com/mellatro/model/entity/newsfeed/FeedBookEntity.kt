/*
 * Serializable value holder tying a book's content id, numeric id and image.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable

data class FeedBookEntity(
        val contentId: String,
        val id: Int,
        val image: String
) : Serializable
