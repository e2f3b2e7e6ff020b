package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

// アーカイブ画面などカテゴリ記事一覧画面を開く
data class EnterpriseArchiveCategoryViewOpen(
    val from: String,
    val categoryId: Int,
) : LogsCommonEvent
