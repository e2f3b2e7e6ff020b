package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle

/**
 * ニュースタブ / (ニュース画面でのテーマ遷移) / 広告ニュース
 */
data class TapEvents_NewstabThemeNews_AdNews (
    val TAP_ARTICLE: List<TapArticle>,
    val ADV_CLICK: List<TapAdArticle>,
): ExpectedObject
