/*
 * Holds two PvModuleB lists; two instances are equal only when both lists match in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo33B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
