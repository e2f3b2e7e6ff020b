/*
 * Same two-list shape as TapFeedNewsNo52, but with PvModuleB entries, so equality depends on
 * PvModuleB's own equals.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo52B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
