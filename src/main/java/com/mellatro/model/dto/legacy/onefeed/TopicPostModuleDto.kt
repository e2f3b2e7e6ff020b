/*
 * Flattens one topic post into a feed module, carrying the topic's identifiers, the author,
 * content, creation date and comment and like counts.
 */
package com.mellatro.model.dto.legacy.onefeed

import java.util.Date

/**
 * The type string defaults to the TOPIC_POST enum name, and created is required here.
 */
data class TopicPostModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.TOPIC_POST.name,
    override val sectionInfo: SectionInfoDto?,

    val topicId: Int,
    val topicNameId: String,
    val topicName: String,
    val postSequenceId: Int,

    val user: FeedUserDto,
    val created: Date,
    val title: String,
    val text: String,
    val commentUserIconUrls: List<String>,
    val commentCount: Int,
    val likeCount: Int
) : FeedModuleDto
