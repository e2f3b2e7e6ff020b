/*
 * Holds two PvModuleB lists under PV_BODY and PV_SUMMARY; equality compares both elementwise.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo31B(
        val PV_BODY: List<PvModuleB>,
        val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
