/*
 * Describes a logging event for a news or video item shown in a feed, built from a feed item DTO
 * and the current user's state. convertFromParams is the factory: it copies the item's fields,
 * converts several of them to strings, and reads the paid and temporary flags from
 * selfLogicInterface.selfUser. The four trailing var fields can be reassigned after construction.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Only the first eight parameters and the trailing vars have defaults, so direct construction must
 * pass adId through topicNameId explicitly.
 */
data class ShowArticle(
    val newsIds: String? = "",
    val movieId: String? = "",
    val position: String? = "",
    val sponsored: Boolean = false,
    val premium: Boolean = false,
    val temporary: Boolean? = false,
    val moduleType: String? = "",
    val carouselPosition: String? = "",
    val adId: String?,
    val index: Int?,
    val moduleId: String?,
    val place: String?,
    val themeId: String?,
    val feedSectionId: String?,
    val feedContentId: String?,
    val topicNameId: String?,
    var userGuideKey: String? = null,
    var topicId: Int? = null,
    var topicPostSequenceId: Int? = null,
    var likeUserId: Int? = null
) : LogsCommonEvent {
    companion object {
        /**
         * The temporary default is read from selfUser on each call, and an explicit argument,
         * including null, replaces it.
         */
        fun convertFromParams(
            dto: NewsFeedItemAttributeDto,
            selfLogicInterface: SelfLogicInterface,
            feedContentId: String?,
            temporary: Boolean? = selfLogicInterface.selfUser.temporary
        ): ShowArticle {
            // Every argument is passed explicitly, so a null dto.newsId gives newsIds = null
            // rather than the empty-string default; premium becomes false when paid is null.
            return ShowArticle(
                newsIds = dto.newsId?.toString(),
                movieId = dto.videoId?.toString(),
                position = dto.position.toString(),
                sponsored = dto.sponsored,
                premium = selfLogicInterface.selfUser.paid ?: false,
                temporary = temporary,
                moduleType = dto.moduleType,
                carouselPosition = dto.carouselPosition.toString(),
                adId = dto.adId,
                index = dto.index,
                moduleId = dto.moduleId,
                place = dto.place.name,
                themeId = dto.themeId,
                feedSectionId = dto.moduleId,
                feedContentId = feedContentId,
                topicNameId = dto.topicNameId,
                userGuideKey = dto.userGuideKey,
                topicId = dto.topicId,
                topicPostSequenceId = dto.topicPostSequenceId,
                likeUserId = dto.likeUserId
            )
        }
    }
}
