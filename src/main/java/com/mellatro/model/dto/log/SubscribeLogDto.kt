/*
 * Holds a required source string plus optional news and topic ids that default to null.
 */
package com.mellatro.model.dto.log

data class SubscribeLogDto(
    val from: String,
    val newsId: Int? = null,
    val topicNameId: String? = null,
    val topicPostSequenceId: Int? = null
)
