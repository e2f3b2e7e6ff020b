/*
 * Carries TapArticle and TapModule lists; as a data class, two instances are equal when both lists
 * match element by element.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo23 (

	val TAP_ARTICLE : List<TapArticle>,
	val THEME_VIEW_TAP_MODULE : List<TapModule>
) : ExpectedObject
