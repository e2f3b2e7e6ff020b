package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle

// NewstabTop のコメントからセクションニュースを開いて通常ニュースタップした際の期待イベント
data class TapEvents_NewstabTopComment_SectionNews_NormalNews(
    val TAP_ARTICLE: List<TapArticle>
): ExpectedObject
