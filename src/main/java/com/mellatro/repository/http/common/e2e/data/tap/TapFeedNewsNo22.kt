/*
 * Holds TapArticle and TapModule lists plus TapAdArticle entries under ADV_CLICK; equality
 * compares all three lists in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo22 (

	val TAP_ARTICLE : List<TapArticle>,
	val THEME_VIEW_TAP_MODULE : List<TapModule>,
	val ADV_CLICK : List<TapAdArticle>
) : ExpectedObject
