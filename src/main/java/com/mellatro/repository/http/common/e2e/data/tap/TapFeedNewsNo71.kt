/*
 * Wraps a single ADV_FOLLOW list as an ExpectedObject; equality compares that list element by
 * element.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo71(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
