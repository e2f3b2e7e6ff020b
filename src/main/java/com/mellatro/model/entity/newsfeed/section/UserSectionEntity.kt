package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedPickerEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * おすすめフォローセクション
 */
internal data class UserSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.FEATURED_USER.name,
    override val lead: String,
    override val continueMessage: String?,
    val pickers: List<FeedPickerEntity>
) : FollowSectionBaseEntity
