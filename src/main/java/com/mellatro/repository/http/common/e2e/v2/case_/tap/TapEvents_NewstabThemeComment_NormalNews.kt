package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle

/**
 * ニュースタブ / (コメント画面でのテーマ遷移) / 通常ニュース
 */
data class TapEvents_NewstabThemeComment_NormalNews (
    val TAP_ARTICLE: List<TapArticle>,
): ExpectedObject
