package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

// カテゴリ記事一覧から記事タップする
data class EnterpriseArchiveCategoryViewTapArticle(
    val index: Int,
    val discussionId: Int,
) : LogsCommonEvent
