package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle

// NewstabTop のコメントからセクションニュースを開いて広告動画タップした際の期待イベント
data class TapEvents_NewstabTopComment_SectionNews_AdVideo(
    val TAP_ARTICLE: List<TapArticle>,
    val ADV_CLICK: List<TapAdArticle>
): ExpectedObject
