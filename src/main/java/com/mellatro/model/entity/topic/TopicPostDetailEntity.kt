/*
 * Holds a topic post's like and comment counts, whether each was already done, and boolean flags
 * for liking, commenting and showing the footer.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable

data class TopicPostDetailEntity(
    val topicId: Int,
    val likeCounts: Int,
    val liked: Boolean,
    val commentCounts: Int,
    val commented: Boolean,
    val canComment: Boolean,
    val canLike: Boolean,
    val showFooter: Boolean
) : Serializable
