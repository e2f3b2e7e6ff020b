/*
 * Holds two PvModuleB lists as an ExpectedObject, and its equality compares both lists element by
 * element in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class ShowNewsFromImportantNewsIndex1Normal(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
