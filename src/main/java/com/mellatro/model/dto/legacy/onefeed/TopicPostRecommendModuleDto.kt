/*
 * Holds a titled list of recommended topic posts as one feed module, whose type defaults to
 * TOPIC_POST_RECOMMEND.
 */
package com.mellatro.model.dto.legacy.onefeed

data class TopicPostRecommendModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.TOPIC_POST_RECOMMEND.name,
    override val sectionInfo: SectionInfoDto?,

    val title: String,
    val posts: List<TopicPostDto>
) : FeedModuleDto
