/*
 * Copies a topic-post DTO into a feed section model field by field. Unlike the like module, it
 * keeps the section info and the user as their DTO types.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeedModuleType
import com.mellatro.model.dto.legacy.onefeed.FeedUserDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.TopicPostModuleDto
import java.util.Date

data class TopicPostModuleModel(
    val id: String,
    val type: String = FeedModuleType.TOPIC_POST.name,
    val sectionInfo: SectionInfoDto?,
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
) : FeedSectionModel {

    companion object {
        fun from(dto: TopicPostModuleDto): TopicPostModuleModel {
            // Arguments are positional and several neighbours share a type, such as the three
            // topic Strings and the count Ints. Reordering either list would still compile but
            // swap values.
            return TopicPostModuleModel(
                dto.id,
                dto.type,
                dto.sectionInfo,
                dto.topicId,
                dto.topicNameId,
                dto.topicName,
                dto.postSequenceId,
                dto.user,
                dto.created,
                dto.title,
                dto.text,
                dto.commentUserIconUrls,
                dto.commentCount,
                dto.likeCount
            )
        }
    }
}
