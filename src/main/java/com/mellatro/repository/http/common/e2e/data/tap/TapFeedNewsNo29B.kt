/*
 * Holds PV_BODY and PV_SUMMARY as PvModuleB lists; data-class equality checks order and contents.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo29B(
        val PV_BODY: List<PvModuleB>,
        val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
