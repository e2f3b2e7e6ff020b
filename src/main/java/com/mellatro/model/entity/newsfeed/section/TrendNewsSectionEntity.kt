package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * 速報セクション
 */
internal data class TrendNewsSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.TREND_NEWS.name,
    override val contents: List<FeedArticleEntity>,
    override val nextCursor: String?,
    override val continueMessage: String?
) : NewsSectionEntity
