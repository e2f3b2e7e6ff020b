package com.mellatro.repository.http.common.e2e.data.tap

/**
 * まとめ: 返信ボタン押下時のタップの成約
 */
data class TapReplyButton(
    val newsId: String,
    val communityId: String,
    val pickerId: String
)
