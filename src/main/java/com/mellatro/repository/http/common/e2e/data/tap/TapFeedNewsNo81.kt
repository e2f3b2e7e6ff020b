/*
 * Holds one expected ADV_FOLLOW list of TapAdArticle entries as an ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo81(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
