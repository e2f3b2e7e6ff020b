/*
 * ExpectedObject with PvModule lists PV_BODY and PV_SUMMARY; list order counts, because list
 * equality is positional.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo55(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
