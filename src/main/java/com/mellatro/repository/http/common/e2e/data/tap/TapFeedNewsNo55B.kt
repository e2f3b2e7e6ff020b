/*
 * Holds PvModuleB lists for PV_BODY and PV_SUMMARY; toString prints both lists, which shows where
 * two instances differ.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo55B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
