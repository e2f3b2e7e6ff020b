/*
 * Has the same two lists as TapFeedNewsNo49, but each holds PvModuleB entries.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo49B(val PV_BODY: List<PvModuleB>,
                            val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject {}
