package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

// アーカイブリコメンド or カテゴリ一覧画面からモジュールセル/カテゴリセルをタップ
data class EnterpriseArchiveViewTapMoreCategory(
    val categoryId: Int,
) : LogsCommonEvent
