/*
 * Collects three expected lists for this case as one ExpectedObject: article taps, theme-view
 * module taps and ad clicks.
 */
package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapAdArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapArticle
import com.mellatro.repository.http.common.e2e.v2.valueObject.TapModuleB

/**
 * Property order sets the order of the constructor arguments and of the component functions.
 */
data class TapEvents_NewstabThemeComment_AdNews (
        val TAP_ARTICLE: List<TapArticle>,
        val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
        val ADV_CLICK: List<TapAdArticle>
): ExpectedObject
