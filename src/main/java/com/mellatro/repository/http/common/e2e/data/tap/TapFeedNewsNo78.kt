/*
 * Wraps one ADV_FOLLOW list as an ExpectedObject; instances are equal when the lists match in
 * order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo78(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
