/*
 * A feed module recording that one user liked a topic post; the like date may be null.
 */
package com.mellatro.model.dto.legacy.onefeed

import java.util.Date

/**
 * The type string defaults to the TOPIC_POST_LIKE enum name unless a caller passes another value.
 */
data class TopicPostLikeModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.TOPIC_POST_LIKE.name,
    override val sectionInfo: SectionInfoDto?,

    val likeUser: FeedUserDto,
    val likeDate: Date?,
    val post: TopicFeedPostDto
) : FeedModuleDto
