/*
 * Holds body and summary PvModule lists; data-class equality compares them element by element,
 * order included.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo33(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
