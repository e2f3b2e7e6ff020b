/*
 * Holds two PvModuleB lists as an ExpectedObject, compared by value through the generated equals.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo35B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
