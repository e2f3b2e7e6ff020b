/*
 * Same fields as ShowNewsFromImportantNewsIndex1Normal, but it is a separate type, so instances of
 * the two never compare equal.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class ShowNewsFromImportantNewsIndex2Ad(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
