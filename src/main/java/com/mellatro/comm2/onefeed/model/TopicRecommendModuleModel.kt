/*
 * Turns a topic recommendation module DTO into a feed section model, copying each field across one
 * to one; the topics stay as FeedTopicDto objects and are not mapped.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedModuleType
import com.mellatro.model.dto.legacy.onefeed.FeedTopicDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.TopicRecommendModuleDto

data class TopicRecommendModuleModel(
    val id: String,
    val type: String = FeedModuleType.TOPIC_RECOMMEND.name,
    val sectionInfo: SectionInfoDto?,
    val title: String,
    val topics: List<FeedTopicDto>,
) : FeedSectionModel {
    companion object {
        fun from(dto: TopicRecommendModuleDto): TopicRecommendModuleModel {
            return TopicRecommendModuleModel(
                id = dto.id,
                type = dto.type,
                sectionInfo = dto.sectionInfo,
                title = dto.title,
                topics = dto.topics,
            )
        }
    }
}
