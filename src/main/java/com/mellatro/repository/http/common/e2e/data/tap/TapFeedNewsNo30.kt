/*
 * Holds PV_BODY and PV_SUMMARY PvModule lists; copy() can alter either list independently.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo30(
        val PV_BODY: List<PvModule>,
        val PV_SUMMARY: List<PvModule>
) : ExpectedObject
