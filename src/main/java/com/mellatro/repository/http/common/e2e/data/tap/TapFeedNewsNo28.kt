/*
 * Same two-list shape as TapFeedNewsNo27, yet a separate type for equality.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo28(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
