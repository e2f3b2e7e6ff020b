/*
 * Holds PV_BODY and PV_SUMMARY as PvModule lists, which equals compares in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo38(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>,
) : ExpectedObject
