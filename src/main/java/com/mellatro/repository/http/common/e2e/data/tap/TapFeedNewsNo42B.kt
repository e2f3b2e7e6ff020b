/*
 * PvModuleB counterpart of TapFeedNewsNo42: both lists are non-null, though the constructor
 * accepts either one empty.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo42B(
        val PV_BODY: List<PvModuleB>,
        val PV_SUMMARY: List<PvModuleB>
) : ExpectedObject
