package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapModuleB

// NewstabTop > ニュースタップで広告動画タップした際の期待イベント
data class TapEvents_NewstabTopNews_AdVideo(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
    val ADV_CLICK: List<TapAdArticle>
): ExpectedObject
