/*
 * Carries TapArticle and TapModuleB lists as an ExpectedObject, compared by value through
 * data-class equality.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo23B (

	val TAP_ARTICLE : List<TapArticle>,
	val THEME_VIEW_TAP_MODULE : List<TapModuleB>
) : ExpectedObject
