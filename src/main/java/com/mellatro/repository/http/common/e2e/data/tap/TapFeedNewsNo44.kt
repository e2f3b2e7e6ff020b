/*
 * Holds PV_BODY and PV_SUMMARY as PvModule lists and can be passed wherever an ExpectedObject is
 * required.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo44(
        val PV_BODY: List<PvModule>,
        val PV_SUMMARY: List<PvModule>
) : ExpectedObject
