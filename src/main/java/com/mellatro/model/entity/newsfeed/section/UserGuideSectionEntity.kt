package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * ユーザーガイドセクション
 */
internal data class UserGuideSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.USER_GUIDE.name,
    val contentId: String?,
    val userGuideKey: String,
    val imageUrl: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val closeButtonColor: String,
    val targetUrl: String
) : SectionEntity
