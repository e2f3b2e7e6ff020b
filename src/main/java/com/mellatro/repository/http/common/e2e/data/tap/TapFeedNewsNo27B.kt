/*
 * Like TapFeedNewsNo27, but both PV_BODY and PV_SUMMARY hold PvModuleB items.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo27B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
