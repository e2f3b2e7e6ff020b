/*
 * Holds TapArticle and TapModuleB lists as an ExpectedObject; data-class equality compares both
 * lists element by element.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo21B (

	val TAP_ARTICLE : List<TapArticle>,
	val THEME_VIEW_TAP_MODULE : List<TapModuleB>
) : ExpectedObject
