/*
 * Holds two PvModule lists; the data-class equals treats reordered elements as a mismatch.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo35(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
