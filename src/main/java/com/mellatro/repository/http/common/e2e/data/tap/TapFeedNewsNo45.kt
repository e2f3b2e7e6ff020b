/*
 * Holds PV_BODY and PV_SUMMARY lists of PvModule; generated equals compares both lists in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo45(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
