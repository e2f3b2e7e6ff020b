/*
 * Holds a single ADV_FOLLOW list as an ExpectedObject; instances match when both lists hold equal
 * elements in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo75(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
