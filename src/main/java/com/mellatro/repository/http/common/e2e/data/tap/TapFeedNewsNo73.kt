/*
 * Carries only an ADV_FOLLOW list as an ExpectedObject; equality, hashCode and toString derive
 * from that list.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo73(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
