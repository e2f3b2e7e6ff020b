/*
 * Wraps one ADV_FOLLOW list as an ExpectedObject; two instances are equal when their lists match
 * in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo72(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
