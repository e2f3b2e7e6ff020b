/*
 * Follow entry for a picker, adding user details to the shared follow contract.
 */
package com.mellatro.model.entity.newsfeed

import com.mellatro.model.valueobject.newsfeed.FeedFollowContentType

data class FeedPickerEntity(
        override val contentId: String,
        override val type: FeedFollowContentType = FeedFollowContentType.USER,
        override val id: Int,
        override val articles: List<FeedArticleEntity>,
        val picker: FeedUserDetailEntity
) : FeedFollowEntity
