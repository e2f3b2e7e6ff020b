package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/** トレンド記事にFeaturedされている記事をタップする */
data class TapTrendArticleFeatured(
    val newsId: Int,
    val userId: Int,
    val index: Int
) : LogsCommonEvent
