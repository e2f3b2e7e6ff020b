/*
 * Immutable value tying a news ID to its community, a source string, a video flag and a selection
 * index.
 */
package com.mellatro.model.entity.common

import com.mellatro.model.entity.enterprise.CommunityEntity

data class ArticleEntity(
    /** タイムラインなどでの現在選択中のindex */
    val index: Int,
    val newsId: Int,
    val from: String,
    val communityEntity: CommunityEntity,
    val isVideo: Boolean
)
