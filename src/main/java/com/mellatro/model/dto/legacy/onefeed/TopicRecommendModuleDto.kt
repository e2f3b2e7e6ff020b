/*
 * Holds a titled list of recommended topics as one feed module, whose type defaults to
 * TOPIC_RECOMMEND.
 */
package com.mellatro.model.dto.legacy.onefeed

data class TopicRecommendModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.TOPIC_RECOMMEND.name,
    override val sectionInfo: SectionInfoDto?,

    val title: String,
    val topics: List<FeedTopicDto>
) : FeedModuleDto
