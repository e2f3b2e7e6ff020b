/*
 * Same two-list shape as TapFeedNewsNo37, but both lists hold PvModuleB.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo37B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>,
) : ExpectedObject
