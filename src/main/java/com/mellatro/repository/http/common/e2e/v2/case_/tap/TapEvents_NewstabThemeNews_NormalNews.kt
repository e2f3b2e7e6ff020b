package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapModuleB

/**
 * パターン: テーマ面ニュース一覧 > ユーザーが通常ニュースをタップ
 * */
data class TapEvents_NewstabThemeNews_NormalNews(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>
) : ExpectedObject
