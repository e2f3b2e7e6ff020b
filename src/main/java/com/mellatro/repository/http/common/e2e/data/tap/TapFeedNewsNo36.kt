/*
 * Holds body and summary PvModule lists; equality requires matching sizes, elements and order in
 * both.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo36(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
