/*
 * Holds PV_BODY and PV_SUMMARY as PvModuleB lists, which the generated equals and hashCode compare
 * by value.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo41B(
        val PV_BODY: List<PvModuleB>,
        val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
