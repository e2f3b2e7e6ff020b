package com.mellatro.model.valueobject.type

import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * ユーザーフォロー状態変更イベント
 */
data class NewsFeedUserFollowingChangeEventType(
    val userId: Int,
    val isFollowing: Boolean,
    val newsId: Int?,
    val categoryId: Int?,
    val sectionType: FeedSectionType?,
    val parentId: Int
) : NewsFeedEvent()
