/*
 * Same three-list shape as TapFeedNewsNo18, but the module list holds TapModuleB and sits under
 * THEME_VIEW_TAP_MODULE.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo18B(
        val TAP_ARTICLE: List<TapArticle>,
        val THEME_VIEW_TAP_MODULE: List<TapModuleB>,
        val ADV_CLICK: List<TapAdArticle>
) : ExpectedObject
