/*
 * Two PvModuleB lists; the data-class copy, equals and hashCode all cover both.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo39B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>,
) : ExpectedObject
