/*
 * Pairs PV_BODY and PV_SUMMARY PvModuleB lists; the generated equals compares both lists.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo38B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>,
) : ExpectedObject
