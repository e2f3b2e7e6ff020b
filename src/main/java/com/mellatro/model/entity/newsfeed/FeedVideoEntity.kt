/*
 * Immutable, Serializable data holder for one video item in the news feed.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable
import java.util.Date

/**
 * Only newsId, lead, videoUrl and myComment accept null; data-class equality compares every listed
 * field.
 */
data class FeedVideoEntity(
    val contentId: String,
    val id: Int,
    val newsId: Int?,
    val title: String,
    val lead: String?,
    val summary: String,
    val onAirStartDate: Date,
    val onAirEndDate: Date,
    val imageUrl: String,
    val videoUrl: String?,
    val premium: Boolean,
    val sponsored: Boolean,
    val myComment: FeedCommentEntity?,
    val rememberPlaybackPositionOfFeed: Boolean,
    val autoPlayDisabled: Boolean
) : Serializable
