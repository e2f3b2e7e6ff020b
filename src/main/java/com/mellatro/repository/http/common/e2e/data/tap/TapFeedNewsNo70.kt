package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * Equal only when both ADV_FOLLOW lists hold equal items in the same order.
 */
data class TapFeedNewsNo70(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
