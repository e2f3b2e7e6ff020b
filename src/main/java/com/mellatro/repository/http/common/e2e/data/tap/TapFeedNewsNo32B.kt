/*
 * Holds two PvModuleB lists as an ExpectedObject; the generated equals compares both lists in
 * order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo32B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
