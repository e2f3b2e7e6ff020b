package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedFollowEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * フォローセクション情報.
 */
data class FollowSectionEntity(
        override val id: String,
        override val sectionTitle: String,
        override val sectionType: String = FeedSectionType.FOLLOW.name,
        override val lead: String,
        override val continueMessage: String?,
        val followContents: List<FeedFollowEntity>
) : FollowSectionBaseEntity
