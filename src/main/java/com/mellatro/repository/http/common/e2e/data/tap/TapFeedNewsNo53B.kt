/*
 * ExpectedObject holding PV_BODY and PV_SUMMARY as PvModuleB lists; two instances match only when
 * both lists match.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo53B(
    val PV_BODY: List<PvModuleB>,
    val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
