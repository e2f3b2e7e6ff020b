/*
 * Holds the attributes describing one news feed item: its position, content ids, ad and topic
 * data, and the screen it appears on, along with a SendLogType that defaults to VERTICAL_ONCE.
 * Only place must be given; every other property has a default, mostly null.
 */
package com.mellatro.model.dto.news

import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.entity.newsfeed.BrandSeriesAdEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ArticleTapType

/**
 * Four properties are var, so carouselPosition, pickerId, uniqueId and tapType can be set after
 * construction; since data-class equals and hashCode include them, changing one while the instance
 * is a hash set element or map key breaks lookups.
 */
data class NewsFeedItemAttributeDto(
    val position: Int = 0,
    var carouselPosition: Int? = null,
    val moduleId: String = "",
    val moduleType: String? = "",
    val newsId: Int? = null,
    val videoId: Int? = null,
    val audioId: Int? = null,
    val sponsored: Boolean = false,
    val sendType: SendLogType = SendLogType.VERTICAL_ONCE,
    var pickerId: Int? = null,
    val userId: Int? = null,
    val queryId: Int? = null,
    val adInfo: String? = null,
    val adId: String? = null,
    val forbiddenReason: ForbiddenReasonType? = null,
    val publisherId: Int? = null,
    var uniqueId: String? = null,
    val premium: Boolean = false,
    val index: Int? = null,
    val pageCount: Int? = null,
    val ctaLink: String? = null,
    val place: ScreenNameType,
    val themeId: String? = null,
    val link: String? = null,
    val commentCount: Int? = null,
    val userGuideKey: String? = null,
    val topicNameId: String? = null,
    val topicId: Int? = null,
    val topicIds: List<Int>? = null,
    val topicPostSequenceId: Int? = null,
    val likeUserId: Int? = null,
    var tapType: ArticleTapType = ArticleTapType.BODY,
    val movieViewUniqueId: String? = null,
    val brandAd: BrandAdEntity? = null,
    val brandSeriesAd: BrandSeriesAdEntity? = null,
)
