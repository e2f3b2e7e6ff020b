/*
 * Holds TapArticle, TapModuleB and TapAdArticle lists as an ExpectedObject; two instances are
 * equal only when all three lists match in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo22B (

	val TAP_ARTICLE : List<TapArticle>,
	val THEME_VIEW_TAP_MODULE : List<TapModuleB>,
	val ADV_CLICK : List<TapAdArticle>
) : ExpectedObject
