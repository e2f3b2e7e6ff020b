/*
 * Holds two PvModuleB lists, PV_BODY and PV_SUMMARY; equality requires matching order and
 * elements.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo30B(
        val PV_BODY: List<PvModuleB>,
        val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
