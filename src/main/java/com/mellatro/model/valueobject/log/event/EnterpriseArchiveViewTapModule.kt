package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

// アーカイブリコメンド画面からモジュールセルをタップした場合
data class EnterpriseArchiveViewTapModule(
    val organizationId: Int,
    val moduleIndex: Int,
    val discussionId: Int?,
    val carouselIndex: Int?,
    val categoryId: Int?,
    val index: Int?, // カテゴリランキングの index
) : LogsCommonEvent
