package com.mellatro.repository.http.common.e2e.data.tap

/**
 * まとめ: 返信のいいね押下時のタップの成約
 */
data class TapReplyLike(
    val newsId: String,
    val communityId: String,
    val enterprise: Boolean,
    val pickerId: String,
    val seq: String,
    val replier: String
)
