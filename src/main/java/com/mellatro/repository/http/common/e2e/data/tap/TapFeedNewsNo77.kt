/*
 * Carries a single ADV_FOLLOW list as an ExpectedObject; data-class equality compares it by value,
 * element by element.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo77(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
