/*
 * Stores PvModule lists under PV_BODY and PV_SUMMARY; both are required constructor values, and
 * empty lists are allowed.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class TapFeedNewsNo54(
    val PV_BODY: List<PvModule>,
    val PV_SUMMARY: List<PvModule>
) : ExpectedObject
