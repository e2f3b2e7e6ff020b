package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle

/**
 * パターン: トップコメント
 */
data class TapEvents_NewstabTopComment_NormalNews(
    val TAP_ARTICLE: List<TapArticle>
) : ExpectedObject
