/*
 * Wraps a recommended-posts DTO as a feed section model, carrying over its title and post list
 * unchanged.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.TopicPostDto
import com.mellatro.model.dto.legacy.onefeed.TopicPostRecommendModuleDto

data class TopicPostRecommendModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    val title: String,
    val posts: List<TopicPostDto>
) : FeedSectionModel {

    companion object {
        fun from(dto: TopicPostRecommendModuleDto): TopicPostRecommendModuleModel {
            return TopicPostRecommendModuleModel(
                dto.id,
                dto.type,
                dto.sectionInfo,
                dto.title,
                dto.posts
            )
        }
    }
}
