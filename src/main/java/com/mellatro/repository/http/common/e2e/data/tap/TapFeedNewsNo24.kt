/*
 * Holds TapArticle, TapModule and TapAdArticle lists; the generated equals and hashCode cover all
 * three, so element order within each list matters.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo24 (

	val TAP_ARTICLE : List<TapArticle>,
	val THEME_VIEW_TAP_MODULE : List<TapModule>,
	val ADV_CLICK : List<TapAdArticle>
) : ExpectedObject
