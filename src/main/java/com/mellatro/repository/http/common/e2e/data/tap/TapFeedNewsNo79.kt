/*
 * Holds one expected ADV_FOLLOW list of TapAdArticle entries as an ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

/**
 * Same shape as TapFeedNewsNo80 and TapFeedNewsNo81, yet instances of different classes never
 * compare equal.
 */
data class TapFeedNewsNo79(
    val ADV_FOLLOW: List<TapAdArticle>
) : ExpectedObject
