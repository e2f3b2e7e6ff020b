/*
 * Wraps one ADV_FOLLOW list as an ExpectedObject; generated equals compares the lists element by
 * element.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo74(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
