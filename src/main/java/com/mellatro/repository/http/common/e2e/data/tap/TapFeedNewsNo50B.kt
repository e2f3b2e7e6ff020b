/*
 * Pairs the PV_BODY and PV_SUMMARY lists of PvModuleB as one ExpectedObject.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo50B(val PV_BODY: List<PvModuleB>,
                            val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject {}
