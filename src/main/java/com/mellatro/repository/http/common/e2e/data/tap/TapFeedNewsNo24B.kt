/*
 * Holds TapArticle, TapModuleB and TapAdArticle lists; the data class's equals, hashCode and copy
 * include every one of these properties.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo24B (

	val TAP_ARTICLE : List<TapArticle>,
	val THEME_VIEW_TAP_MODULE : List<TapModuleB>,
	val ADV_CLICK : List<TapAdArticle>
) : ExpectedObject
