package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle

/**
 * ニュースタブ / (コメント画面でのテーマ遷移) / 動画広告 / 広告タップ
 */
data class TapEvents_NewstabThemeComment_AdVideoClick (
    val TAP_ARTICLE: List<TapArticle>,
    val ADV_CLICK: List<TapAdArticle>,
): ExpectedObject
