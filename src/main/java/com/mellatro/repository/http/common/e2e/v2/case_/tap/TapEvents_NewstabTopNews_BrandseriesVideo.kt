/*
 * Holds the expected tap records for a case as a TapArticle list and a TapModuleB list.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapModuleB

/**
 * The generated equality compares both lists element by element, in order.
 */
data class TapEvents_NewstabTopNews_BrandseriesVideo(
    val TAP_ARTICLE: List<TapArticle>,
    val THEME_VIEW_TAP_MODULE: List<TapModuleB>
) : ExpectedObject
