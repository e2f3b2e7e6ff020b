package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// 検索結果画面
data class SearchResultViewShowContents(
    val keyword: String?,
    val tab: String,
    val filter: Boolean,
    val totalCount: Long?,
    val page: Int,
    val picks: Int?,
    val from: String?,
    val to: String?,
    val article: String?,
    val likes: Int?,
    val sort: String?
): LogsCommonEvent
