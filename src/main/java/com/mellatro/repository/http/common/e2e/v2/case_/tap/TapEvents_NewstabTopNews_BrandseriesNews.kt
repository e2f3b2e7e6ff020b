package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapModuleB

// NewstabTop > ニュースタップで公式シリーズ記事タップした際の期待イベント
data class TapEvents_NewstabTopNews_BrandseriesNews(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>
): ExpectedObject
