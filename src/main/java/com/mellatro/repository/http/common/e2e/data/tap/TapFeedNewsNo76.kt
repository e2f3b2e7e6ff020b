/*
 * Wraps one ADV_FOLLOW list as an ExpectedObject; copy and equality work on that one field.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo76(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
